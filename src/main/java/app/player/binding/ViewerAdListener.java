/*
 * When an InterstitialListener load happens, passes the fragment's Q1 result to the loaded ad's b.
 */
package app.player.binding;

import com.tools.screenshot.media.player.VideoPlayerFragment;

import app.ads.reward.InterstitialListener;

import e.g.b.b.a.b0.a;

public final class ViewerAdListener implements InterstitialListener {
    public final VideoPlayerFragment fragment;

    public ViewerAdListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded(a ad) {
        // Q1 is read at load time, not at construction.
        ad.b(this.fragment.Q1());
    }
}
