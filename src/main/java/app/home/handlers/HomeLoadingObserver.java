/*
 * Handles ad load results for the home screen. When a result reports loaded, it hands the ad view
 * to the fragment's native ad and makes the ad card visible.
 */
package app.home.handlers;

import app.ads.core.AdLoadResult;
import app.ads.nativead.NativeAdViews;
import app.ui.binding.SettingsBinding;

import com.tools.screenshot.home.HomeFragment;

public final class HomeLoadingObserver implements androidx.lifecycle.Observer<AdLoadResult> {
    public final HomeFragment homeFragment;

    public HomeLoadingObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // Observer
    public final void onChanged(AdLoadResult result) {
        HomeFragment homeFragment = this.homeFragment;
        // A result that is not loaded leaves the card's visibility as it was; nothing here hides
        // it.
        if (result.isSuccess()) {
            androidx.transition.TransitionManager.beginDelayedTransition(((SettingsBinding) homeFragment.getBinding()).rootView, null);
            homeFragment.nativeAd.addListener(NativeAdViews.of(((SettingsBinding) homeFragment.getBinding()).nativeAdBinding.nativeAdView));
            ((SettingsBinding) homeFragment.getBinding()).secondCard.setVisibility(0);
        }
    }
}
