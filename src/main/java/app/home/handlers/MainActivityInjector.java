/*
 * Injects the main activity only once. The first call to a() sets the injected flag and asks the
 * generated component, cast to MainActivityListener, to inject it. Later calls do nothing, and the
 * context argument is never used.
 */
package app.home.handlers;

import android.content.Context;

import com.tools.screenshot.home.Hilt_MainActivity;
import com.tools.screenshot.home.MainActivity;

public class MainActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final Hilt_MainActivity activity;

    public MainActivityInjector(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityListener) activity.generatedComponent())
                    .inject((MainActivity) activity);
        }
    }
}
