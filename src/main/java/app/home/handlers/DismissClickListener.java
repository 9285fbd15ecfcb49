/*
 * Click handler for the overlay-permission card: it asks the capture repository to request the
 * permission, then hides the card.
 */
package app.home.handlers;

import android.view.View;

import app.ui.binding.SettingsBinding;

import com.tools.screenshot.home.HomeFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public DismissClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        // The card is hidden without waiting for the request's outcome. A later state with
        // showRequestOverlayPermissionCard set to true would show it again.
        homeFragment.homeViewModel.captureRepository.requestOverlayPermission();
        c.e0.m.a(((SettingsBinding) homeFragment.getBinding()).rootView, null);
        ((SettingsBinding) homeFragment.getBinding()).thirdCard.setVisibility(8);
    }
}
