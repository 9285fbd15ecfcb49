/*
 * Binds a MediaView to the ad's media content. populate asks the xe ad's a_4 delegate for s2 and
 * wraps a non-null result in a d_2. The view gets null instead when s2 returns null or the call
 * fails with a RemoteException, which is logged through z1.
 */
package app.ads.nativead;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.MediaContent;
import timber.log.Timber;

public class MediaBinder implements ViewBinder {
    public final MediaView mediaView;

    public MediaBinder(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public void populate(NativeAd adData) {
        NativeAd nativeAd = adData;
        MediaContent mediaContent;
        try {
            // lets the compiler accept the RemoteException catch
            if (false) {
                throw (RemoteException) null;
            }
            if (nativeAd.getMediaContent() != null) {
                mediaContent = nativeAd.getMediaContent();
            } else {
                mediaContent = null;
            }
        } catch (RemoteException ex) {
            Timber.w(ex);
            mediaContent = null;
        }
        // Even a null content is passed on, so a new bind replaces any media the view showed for
        // an earlier ad.
        mediaView.setMediaContent(mediaContent);
    }

    @Override
    public View getView() {
        return mediaView;
    }

    @Override
    public boolean isVisible() {
        // Always true, so MediaViewBinder registers the MediaView even when no media content was
        // found.
        return true;
    }
}
