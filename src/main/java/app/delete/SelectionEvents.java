/*
 * Static default bodies for selection notifications; each one takes a listener and an argument and
 * does nothing.
 */
package app.delete;

import android.net.Uri;

public final class SelectionEvents {

    public static void onMediaSelected(SelectionListener listener, Uri uri) {
    }

    public static void onIndexSelected(SelectionListener listener, int index) {
    }

    public static void onMediaCleared(SelectionListener listener, Uri uri) {
    }
}
