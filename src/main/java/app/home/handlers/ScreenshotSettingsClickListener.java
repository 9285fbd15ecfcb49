/*
 * Shared, stateless click handler that navigates from the home screen to the screenshot settings
 * destination. It builds a new NavigationHelper from the clicked view on every click.
 */
package app.home.handlers;

import android.view.View;

import com.tools.screenshot.R;

import platform.navigation.NavigationHelper;

public final class ScreenshotSettingsClickListener implements View.OnClickListener {
    public static final ScreenshotSettingsClickListener INSTANCE = new ScreenshotSettingsClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        new NavigationHelper(view.getContext(), androidx.navigation.Navigation.findNavController(view)).navigate(R.id.action_homeFragment_to_screenshotSettingsFragment);
    }
}
