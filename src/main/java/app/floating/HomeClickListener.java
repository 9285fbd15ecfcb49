/*
 * The menu's home icon: closes the menu and opens the app.
 */
package app.floating;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {

    public final FloatingButtonController owner;

    public HomeClickListener(FloatingButtonController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.hideMenuRunnable.run();
        owner.getService().ifPresent(OpenAppConsumer.INSTANCE);
    }
}
