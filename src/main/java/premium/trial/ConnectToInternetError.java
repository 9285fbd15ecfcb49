/*
 * The trial's ad failed while the device is offline: it needs a connection first.
 */
package premium.trial;

import com.tools.screenshot.R;

public class ConnectToInternetError extends TrialError {

    public ConnectToInternetError() {
        super(R.string.connect_to_internet);
    }
}
