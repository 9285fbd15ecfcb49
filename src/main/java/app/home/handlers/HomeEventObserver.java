/*
 * Refreshes the home view model's preferences whenever a result arrives. The result itself is
 * ignored, so any value triggers the same refresh.
 */
package app.home.handlers;

import com.tools.screenshot.home.HomeFragment;

public final class HomeEventObserver implements androidx.activity.result.ActivityResultCallback {
    public final HomeFragment homeFragment;

    public HomeEventObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        HomeFragment homeFragment = this.homeFragment;
        homeFragment.homeViewModel.preferenceRepository.refresh();
    }
}
