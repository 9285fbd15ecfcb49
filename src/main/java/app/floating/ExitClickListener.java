/*
 * Handles the exit icon: it first toggles the menu through the floating button's parent, then
 * sends ACTION_EXIT to CaptureService.
 */
package app.floating;

import android.view.View;
import android.widget.ImageView;

import com.tools.screenshot.service.CaptureService;

public final class ExitClickListener implements View.OnClickListener {
   public final FloatingButtonController owner;
   public final ImageView iconView;

   public ExitClickListener(FloatingButtonController controller, ImageView iconView) {
      this.owner = controller;
      this.iconView = iconView;
   }

   @Override public final void onClick(View view) {
      // iconView is the floating button, not the tapped exit icon, because toggleMenu looks for
      // the menu in the given view's parent.
      owner.toggleMenu(iconView);
      view.getContext()
        .startService(CaptureService.createIntent(view.getContext())
          .setAction("ACTION_EXIT"));
   }
}
