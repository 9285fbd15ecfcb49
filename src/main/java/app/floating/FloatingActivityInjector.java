/*
 * Runs member injection for a CustomizeFloatingButtonActivity through that activity's generated
 * component when a(Context) is called.
 */
package app.floating;

import android.content.Context;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.Hilt_CustomizeFloatingButtonActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class FloatingActivityInjector implements OnContextAvailableListener {
   public final Hilt_CustomizeFloatingButtonActivity activity;

   public FloatingActivityInjector(Hilt_CustomizeFloatingButtonActivity activity) {
      this.activity = activity;
   }

   @Override public void onContextAvailable(Context context) {
      Hilt_CustomizeFloatingButtonActivity activity = this.activity;
      // Inject only once per activity instance
      if (!activity.injected) {
         // The flag is set before injecting, so any later call skips injection. The generated
         // component must implement CustomizeFloatingButtonActivityInjector for the cast to
         // succeed.
         activity.injected = true;
         ((CustomizeFloatingButtonActivityInjector) activity.generatedComponent())
           .injectCustomizeFloatingButtonActivity((CustomizeFloatingButtonActivity) activity);
      }
   }
}
