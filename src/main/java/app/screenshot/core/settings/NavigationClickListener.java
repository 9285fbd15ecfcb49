/*
 * The settings toolbar's back arrow: leaves the settings screen.
 */
package app.screenshot.core.settings;

import android.view.View;

import com.tools.screenshot.settings.SettingsFragment;

public class NavigationClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public NavigationClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Going through the back-pressed dispatcher makes the arrow act like a system back press,
        // so registered back callbacks get it before the activity's default handling.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
