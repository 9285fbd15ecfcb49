/*
 * Injects the shortcut screen once its context is available, as MainActivityInjector does for
 * MainActivity.
 */
package modules.app.main.shortcut.handler;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.shortcut.ui.Hilt_ShortcutClickHandlerActivity;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {

    public final Hilt_ShortcutClickHandlerActivity activity;

    public ActivityInjectionListener(Hilt_ShortcutClickHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag lives on the activity, so however often its context becomes available, the
        // activity is injected only once.
        if (!activity.injected) {
            activity.injected = true;
            ((ShortcutClickHandlerActivity_GeneratedInjector) activity.generatedComponent())
                    .injectShortcut((ShortcutClickHandlerActivity) activity);
        }
    }
}
