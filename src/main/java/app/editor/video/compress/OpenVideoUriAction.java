/*
 * Observer action that shows the stored video uri on a CompressVideoView target.
 */
package app.editor.video.compress;

import android.net.Uri;

import app.lifecycle2.Observer;

public class OpenVideoUriAction implements Observer {
    public final Uri uri;

    public OpenVideoUriAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onChanged(Object target) {
        CompressVideoView view = (CompressVideoView) target;
        view.showVideo(uri);
    }
}
