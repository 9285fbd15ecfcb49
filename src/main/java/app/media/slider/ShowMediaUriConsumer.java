/*
 * Callback that casts its argument to SelectionListener and reports the captured uri through
 * onMediaChanged; MediaUriRemovalHandler queues it when the media was not deleted.
 */
package app.media.slider;

import android.net.Uri;

import app.delete.SelectionListener;
import app.util.callback.Callback;

public final class ShowMediaUriConsumer implements Callback {

    public final Uri uri;

    public ShowMediaUriConsumer(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final void accept(Object object) {
        ((SelectionListener) object).onMediaChanged(uri);
    }
}
