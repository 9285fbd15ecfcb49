/*
 * Context-available listener that injects the permission activity's dependencies through its
 * generated component, cast to ComponentInjector.
 */
package app.permission.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.service.permission.Hilt_RequestPermissionsActivity;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

public class ActivityInjector implements OnContextAvailableListener {
    public final Hilt_RequestPermissionsActivity activity;

    public ActivityInjector(Hilt_RequestPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_RequestPermissionsActivity hiltActivity = this.activity;
        // The flag is set before injecting, so a repeated context-available callback does nothing
        // and the activity is injected only once.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((ComponentInjector) hiltActivity.generatedComponent()).injectActivity((RequestPermissionsActivity) hiltActivity);
        }
    }
}
