/*
 * Receives delete requests, media changes and index changes for a selection.
 */
package app.delete;

import android.net.Uri;

public interface SelectionListener {

    void onDeleteRequested(Uri uri);

    void onMediaChanged(Uri uri);

    void onIndexChanged(int selectedIndex);
}
