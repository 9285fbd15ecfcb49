/*
 * Shows the gallery's interstitial ad once it has loaded.
 */
package com.tools.screenshot.media.grid;

import androidx.lifecycle.Observer;

import app.ads.core.AdLoadResult;

/**
 * Observes the outcome of loading the interstitial ad. A successful load shows the ad at once over
 * the fragment's activity; a failed load is ignored, and nothing here retries it.
 */
public class AdStatusObserver implements Observer<AdLoadResult> {

    public final CapturedMediaFragment fragment;

    public AdStatusObserver(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AdLoadResult result) {
        if (result.isSuccess()) {
            fragment.interstitialAd.show(fragment.requireActivity());
        }
    }
}
