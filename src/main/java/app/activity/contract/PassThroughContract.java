/*
 * Contract whose input is already the Intent to launch, returned unchanged; any other input type
 * throws ClassCastException. Results are wrapped by the base class.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

public class PassThroughContract extends BaseIntentContract {
    public static PassThroughContract INSTANCE = new PassThroughContract();

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }
}
