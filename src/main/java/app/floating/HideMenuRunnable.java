/*
 * Closes the floating button's menu.
 */
package app.floating;

import com.tools.screenshot.R;

/**
 * Closes the floating menu: the owner's menuVisible flag is cleared first, then the floating_menu
 * view is hidden, a step skipped when no floating view exists.
 */
public final class HideMenuRunnable implements Runnable {

    public final FloatingButtonController owner;

    public HideMenuRunnable(FloatingButtonController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.menuVisible.set(false);
        if (owner.floatingView != null) {
            app.util.AppUtils.setVisible(owner.floatingView.rootView.findViewById(R.id.floating_menu), false);
        }
    }
}
