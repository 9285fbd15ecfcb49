/*
 * Observer that holds the extracted Uri and passes it to onSuccess of the ExtractorView given as
 * value.
 */
package app.media.editor.video.task;

import android.net.Uri;

import app.lifecycle2.Observer;

public class SuccessResultAction implements Observer {

    public final Uri uri;

    public SuccessResultAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onChanged(Object value) {
        ((ExtractorView) value).onSuccess(uri);
    }
}
