/*
 * Stateless click handler, shared through INSTANCE, that navigates from the home screen to the
 * screen recorder settings destination. It builds a new NavigationHelper on each click from the
 * clicked view and its context.
 */
package app.home.handlers;

import android.view.View;

import com.tools.screenshot.R;

import platform.navigation.NavigationHelper;

public final class ScreenRecorderSettingsClickListener implements View.OnClickListener {
    public static final ScreenRecorderSettingsClickListener INSTANCE = new ScreenRecorderSettingsClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        new NavigationHelper(view.getContext(), androidx.navigation.Navigation.findNavController(view)).navigate(R.id.action_homeFragment_to_screenRecorderSettingsFragment2);
    }
}
