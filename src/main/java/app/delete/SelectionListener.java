/*
 * Receives delete requests, media changes and index changes for a selection.
 */
package app.delete;

import android.net.Uri;

public interface SelectionListener {

    default void onDeleteRequested(Uri uri) {
    }

    default void onMediaChanged(Uri uri) {
    }

    void onIndexChanged(int selectedIndex);
}
