/*
 * Dialog click handler that restarts the permission request through the activity's
 * permissionLauncher, passing null for both arguments, whichever button was pressed.
 */
package app.permission.listeners;

import android.content.DialogInterface;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

public final class RationaleDialogListener implements DialogInterface.OnClickListener {
    public final RequestPermissionsActivity activity;

    public RationaleDialogListener(RequestPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.permissionLauncher.launch(null, null);
    }
}
