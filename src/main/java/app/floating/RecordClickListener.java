/*
 * The menu's record icon: closes the menu and starts or stops a recording.
 */
package app.floating;

import android.view.View;
import android.widget.ImageView;

public final class RecordClickListener implements View.OnClickListener {

    public final FloatingButtonController owner;
    public final ImageView floatingButton;

    public RecordClickListener(FloatingButtonController owner, ImageView floatingButton) {
        this.owner = owner;
        this.floatingButton = floatingButton;
    }

    @Override
    public void onClick(View view) {
        owner.toggleMenu(floatingButton);
        owner.getService().ifPresent(ToggleRecordingConsumer.INSTANCE);
    }
}
