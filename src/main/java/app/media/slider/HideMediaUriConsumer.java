/*
 * Callback that casts its argument to SelectionListener and passes the captured uri to
 * onDeleteRequested; MediaUriRemovalHandler queues it once the media is found deleted.
 */
package app.media.slider;

import android.net.Uri;

import app.delete.SelectionListener;
import app.util.callback.Callback;

public final class HideMediaUriConsumer implements Callback {

    public final Uri uri;

    public HideMediaUriConsumer(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final void accept(Object o) {
        ((SelectionListener) o).onDeleteRequested(uri);
    }
}
