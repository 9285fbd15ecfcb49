/*
 * Sends every click to AppUtils.navigateUp for the stored settings fragment, whichever view
 * was clicked.
 */
package app.screenrecorder.settings;

import android.view.View;

import app.util.AppUtils;

import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {

	public final ScreenRecorderSettingsFragment fragment;

	public SettingsClickListener(ScreenRecorderSettingsFragment screenRecorderSettingsFragment) {
		this.fragment = screenRecorderSettingsFragment;
	}

	@Override
	public final void onClick(View view) {
		AppUtils.navigateUp(this.fragment);
	}
}
