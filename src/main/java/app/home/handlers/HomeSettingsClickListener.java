/*
 * Each click calls the fragment's floatingButtonLauncher with two null arguments. The clicked view
 * is ignored, so one instance can serve any view.
 */
package app.home.handlers;

import android.view.View;

import com.tools.screenshot.home.HomeFragment;

public final class HomeSettingsClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public HomeSettingsClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.homeFragment.floatingButtonLauncher.launch(null);
    }
}
