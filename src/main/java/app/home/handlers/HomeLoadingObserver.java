/*
 * Handles ad load results for the home screen. When a result reports loaded, it hands the ad view
 * to the fragment's adAdapter and makes the ad card visible.
 */
package app.home.handlers;

import app.ads.core.AdLoadResult;
import app.ui.binding.SettingsBinding;

import com.tools.screenshot.home.HomeFragment;

public final class HomeLoadingObserver implements androidx.lifecycle.Observer {
    public final HomeFragment homeFragment;

    public HomeLoadingObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // Observer
    public final void a(Object obj) {
        HomeFragment homeFragment = this.homeFragment;
        AdLoadResult result = (AdLoadResult) obj;
        // A result that is not loaded leaves the card's visibility as it was; nothing here hides
        // it.
        if (result.isLoaded()) {
            c.e0.m.a(((SettingsBinding) homeFragment.getBinding()).container, null);
            homeFragment.adAdapter.y0(e.g.b.c.b.b_2.z(((SettingsBinding) homeFragment.getBinding()).adBinding.adView));
            ((SettingsBinding) homeFragment.getBinding()).adCard.setVisibility(0);
        }
    }
}
