/*
 * The overlay-permission card's grant button: each click asks the home view model's
 * captureRepository for the permission, with null for both arguments. The clicked view is not used.
 */
package app.home.handlers;

import android.view.View;

import com.tools.screenshot.home.HomeFragment;

public final class HomeActionClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public HomeActionClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.homeFragment.homeViewModel.captureRepository.requestOverlayPermission(null, null);
    }
}
