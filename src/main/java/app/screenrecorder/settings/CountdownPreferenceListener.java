/*
 * Reacts to any preference change, without reading the entry itself, by passing the fragment's
 * countdown view model to a CountdownLabelLoader and a CountdownStatusAction, which f_2 links
 * together with f_2.h.
 */
package app.screenrecorder.settings;

import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;

import app.tasks.Task;

import lib.android.commons.settings.PreferenceChangeListener;
import lib.android.commons.settings.PreferenceEntry;
import app.countdown.CountdownLabelLoader;
import app.countdown.CountdownStatusAction;

public final class CountdownPreferenceListener implements PreferenceChangeListener {

	public final ScreenRecorderSettingsFragment fragment;

	public CountdownPreferenceListener(ScreenRecorderSettingsFragment screenRecorderSettingsFragment) {
		this.fragment = screenRecorderSettingsFragment;
	}

	@Override
	public final void onPreferenceChanged(PreferenceEntry preference) {
		// The view model is read on every change, so a replaced one on the fragment is picked up.
		CountdownDurationPreferenceViewModel countdownDurationPreferenceViewModel = this.fragment.countdownViewModel;
		Task.callBackground(new CountdownLabelLoader(countdownDurationPreferenceViewModel)).continueWith(new CountdownStatusAction(countdownDurationPreferenceViewModel), Task.executorService, null);
	}
}
