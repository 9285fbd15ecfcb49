/*
 * The menu's screenshot icon: closes the menu and takes a screenshot.
 */
package app.floating;

import android.view.View;

public final class ScreenshotClickListener implements View.OnClickListener {

    public final FloatingButtonController owner;

    public ScreenshotClickListener(FloatingButtonController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.hideMenuRunnable.run();
        owner.getService().ifPresent(TakeScreenshotConsumer.INSTANCE);
    }
}
