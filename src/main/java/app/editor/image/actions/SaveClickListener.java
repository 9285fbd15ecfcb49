/*
 * Dialog button handler that saves the edited image through the owner and then logs a
 * "save_edited_image" analytics event.
 */
package app.editor.image.actions;

import android.content.DialogInterface;

import com.tools.screenshot.R;

import app.common.tracking.event.AnalyticsEvent;
import app.util.AppUtils;

public final class SaveClickListener implements DialogInterface.OnClickListener {

    public final EditImageActions owner;

    public SaveClickListener(EditImageActions owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The save item is looked up in the toolbar menu, so owner.save receives the same item a
        // direct tap on the toolbar's save button would pass.
        owner.save(owner.fragment.getBinding().toolbar.getMenu().findItem(R.id.save_edited_image));
        AnalyticsEvent event = AnalyticsEvent.create();
        event.action = "save_edited_image";
        AppUtils.logCustomEvent(event);
    }
}
