/*
 * Supplies, as a Callable, the text for the countdown duration setting. Without the overlay
 * permission, it returns the overlay banner message. Otherwise it returns the label of the
 * selected duration from CountdownOptions.
 */
package app.countdown;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;

import java.util.concurrent.Callable;

public final class CountdownLabelLoader implements Callable {

    public final CountdownDurationPreferenceViewModel viewModel;

    public CountdownLabelLoader(CountdownDurationPreferenceViewModel countdownDurationPreferenceViewModel) {
        this.viewModel = countdownDurationPreferenceViewModel;
    }

    @Override
    public Object call() {
        CountdownDurationPreferenceViewModel viewModel = this.viewModel;
        String str;
        if (!CountdownDurationPreferenceViewModel.overlayPermission.isGranted(viewModel.context)) {
            str = viewModel.context.getString(R.string.overlay_permission_banner_message);
        } else {
            // The selected index must lie in 0..10, the range that CountdownOptions builds. Index
            // 0 gives the no-countdown label and index 5 gives the five-seconds label.
            str = CountdownOptions.getOptions(viewModel.context).labels[CountdownDurationPreference.getSelectedIndex(viewModel.context)];
        }
        return str;
    }
}
