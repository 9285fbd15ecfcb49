/*
 * Handles a click on a preference by asking the fragment's view model to start its image picker,
 * passing the fragment's S1() result and a FragmentLauncher built with request code 300.
 */
package app.watermark.image.settings;

import androidx.preference.Preference;

import app.intent.FragmentLauncher;

import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;

public final class ImageWatermarkClickListener implements Preference.OnPreferenceClickListener {
    public final ImageWatermarkSettingsFragment fragment;

    public ImageWatermarkClickListener(ImageWatermarkSettingsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        ImageWatermarkSettingsFragment fragment2 = this.fragment;
        ((ImageWatermarkSettingsViewModel) fragment2.viewModel).imagePicker.launch(fragment2.requireContext(), new FragmentLauncher(fragment2, 300));
        // Returning true marks the click as handled, so the preference does no default handling of
        // its own after the picker is started.
        return true;
    }
}
