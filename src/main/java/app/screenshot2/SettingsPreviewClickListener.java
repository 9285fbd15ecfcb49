/*
 * View click handler that passes the screenshot settings fragment to AppUtils.navigateUp,
 * whichever view was clicked.
 */
package app.screenshot2;

import android.view.View;

import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;

import app.util.AppUtils;

public final class SettingsPreviewClickListener implements View.OnClickListener {
    public final ScreenshotSettingsFragment fragment;

    public SettingsPreviewClickListener(ScreenshotSettingsFragment screenshotSettingsFragment) {
        this.fragment = screenshotSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.navigateUp(this.fragment);
    }
}
