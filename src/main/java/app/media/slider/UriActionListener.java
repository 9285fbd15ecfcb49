/*
 * Observer that, each time it is notified with a slider view, asks that view to request deletion
 * of the stored URI.
 */
package app.media.slider;

import android.net.Uri;

import app.lifecycle2.Observer;

public class UriActionListener implements Observer<MediaSliderView> {
    public final Uri uri;

    public UriActionListener(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onChanged(MediaSliderView mediaSliderView) {
        mediaSliderView.onDeleteRequested(uri);
    }
}
