/*
 * Click handler for the overlay-permission card's dismiss button: it stops the repository's
 * permission checks, then hides the card.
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
        // With checks stopped no later state asks for the card again.
        homeFragment.homeViewModel.captureRepository.disablePermissionCheck();
        androidx.transition.TransitionManager.beginDelayedTransition(((SettingsBinding) homeFragment.getBinding()).rootView, null);
        ((SettingsBinding) homeFragment.getBinding()).thirdCard.setVisibility(8);
    }
}
