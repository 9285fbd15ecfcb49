/*
 * Opens the wireless settings screen, or the general settings screen when this device has no
 * handler for the wireless action.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

public class WirelessSettingsContract extends BaseIntentContract {
    public WirelessSettingsContract(String wirelessSettingsContract) {
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
        // resolveActivity returns null when nothing handles the intent, and launching that intent
        // would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return new Intent("android.settings.SETTINGS");
        }
        return intent;
    }
}
