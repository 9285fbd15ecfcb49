/*
 * Dialog click handler that finishes the permission activity whichever button was pressed. The
 * dialog and the button index are never read.
 */
package app.permission.listeners;

import android.content.DialogInterface;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final RequestPermissionsActivity activity;

    public FinishOnClickListener(RequestPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
