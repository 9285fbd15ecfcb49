/*
 * The trial's ad failed while the device is online: trying again may load one.
 */
package premium.trial;

import com.tools.screenshot.R;

public class TryAgainLoadingError extends TrialError {

    public TryAgainLoadingError() {
        super(R.string.try_again);
    }
}
