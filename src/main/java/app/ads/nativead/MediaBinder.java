/*
 * Binds a MediaView to the ad's media content. populate asks the xe ad's a_4 delegate for s2 and
 * wraps a non-null result in a d_2. The view gets null instead when s2 returns null or the call
 * fails with a RemoteException, which is logged through z1.
 */
package app.ads.nativead;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;

import e.g.b.b.a.d0.b_2;
import e.g.b.b.e.a.xe;

public class MediaBinder implements ViewBinder {
    public final MediaView mediaView;

    public MediaBinder(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public void populate(b_2 adData) {
        xe nativeAd = (xe) adData;
        e.g.b.b.e.a.d_2 mediaContent;
        try {
            // lets the compiler accept the RemoteException catch
            if (false) {
                throw (RemoteException) null;
            }
            if (nativeAd.a_4.s2() != null) {
                mediaContent = new e.g.b.b.e.a.d_2(nativeAd.a_4.s2());
            } else {
                mediaContent = null;
            }
        } catch (RemoteException ex) {
            e.g.b.b.b.l.a.z1("", ex);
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
