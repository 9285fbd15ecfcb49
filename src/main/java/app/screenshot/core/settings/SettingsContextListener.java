/*
 * Injects the settings activity once, as soon as it has a context.
 */
package app.screenshot.core.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.settings.Hilt_SettingsActivity;
import com.tools.screenshot.settings.SettingsActivity;

/**
 * The casts need the generated component to implement SettingsActivity_GeneratedInjector and the
 * activity to be a SettingsActivity, or the first context throws ClassCastException.
 */
public class SettingsContextListener implements OnContextAvailableListener {

    public final Hilt_SettingsActivity activity;

    public SettingsContextListener(Hilt_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Guarded by the activity's injected flag, so a second context callback does not inject
        // again.
        if (!activity.injected) {
            // Setting the flag first means a call that comes back in during injectSettings returns
            // without injecting.
            activity.injected = true;
            ((SettingsActivity_GeneratedInjector) activity.generatedComponent()).injectSettings((SettingsActivity) activity);
        }
    }
}
