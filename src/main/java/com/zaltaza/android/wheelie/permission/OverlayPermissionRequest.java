/*
 * Opens the system screen where the user lets this app draw over other apps, and answers with
 * whether drawing overlays is allowed once the user comes back, whatever the result code.
 */
package com.zaltaza.android.wheelie.permission;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;

public class OverlayPermissionRequest extends ActivityResultContract<String, Boolean> {

    public final Context context;

    public OverlayPermissionRequest(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(Context context, String permission) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                .setData(app.util.AppUtils.packageUri(context));
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return app.util.AppUtils.canDrawOverlay(context);
    }
}
