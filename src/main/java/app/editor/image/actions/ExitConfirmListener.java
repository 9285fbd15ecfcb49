/*
 * Dialog button handler that confirms leaving the editor: it navigates away from owner.fragment
 * without saving and logs an "exit_photo_editor" event.
 */
package app.editor.image.actions;

import android.content.DialogInterface;

import app.common.tracking.event.AnalyticsEvent;
import app.util.AppUtils;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {

    public final EditImageActions owner;

    public ExitConfirmListener(EditImageActions owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.navigateUp(owner.fragment);
        AnalyticsEvent event = AnalyticsEvent.create();
        event.action = "exit_photo_editor";
        AppUtils.logCustomEvent(event);
    }
}
