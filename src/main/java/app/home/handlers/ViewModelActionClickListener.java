/*
 * Each click toggles the sticky setting through the home view model's updateRepository. The
 * clicked view is not used.
 */
package app.home.handlers;

import android.view.View;

import com.tools.screenshot.home.HomeFragment;

public final class ViewModelActionClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public ViewModelActionClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.homeFragment.homeViewModel.updateRepository.toggleSticky();
    }
}
