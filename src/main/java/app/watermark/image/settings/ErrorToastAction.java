/*
 * An Observer that, when notified, shows a short loading_media_failed_message toast using the
 * application context from the fragment's S1() result. The notified object must be a
 * WatermarkSettingsFragment, or the cast throws.
 */
package app.watermark.image.settings;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import app.lifecycle2.Observer;

import app.util.AppUtils;

import app.view.text.ResourceTextSource;

public class ErrorToastAction implements Observer {
    public ErrorToastAction(int i) {
    }

    @Override
    public void onChanged(Object obj) {
        AppUtils.showShortToast(((WatermarkSettingsFragment) obj).requireContext().getApplicationContext(), new ResourceTextSource(R.string.loading_media_failed_message));
    }
}
