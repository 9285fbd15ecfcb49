/*
 * When an InterstitialListener load happens, passes the fragment's Q1 result to the loaded ad's b.
 */
package app.player.binding;

import com.tools.screenshot.media.player.VideoPlayerFragment;

import app.ads.reward.InterstitialListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ViewerAdListener implements InterstitialListener {
    public final VideoPlayerFragment fragment;

    public ViewerAdListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded(InterstitialAd ad) {
        // Q1 is read at load time, not at construction.
        ad.show(this.fragment.requireActivity());
    }
}
