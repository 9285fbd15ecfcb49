/*
 * Builds the intent that starts the capture service, or, while the run-status preference says it
 * runs, the one that asks it to exit. The service is named by class name: it builds in the capture
 * part of the app.
 */
package app.inject.capture;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.service.CaptureServiceRunStatusPreference;

public class CaptureServiceStarter {

    public static final String CAPTURE_SERVICE = "com.tools.screenshot.service.CaptureService";

    public final Context context;
    public final CaptureServiceRunStatusPreference runStatusPreference;

    public CaptureServiceStarter(Context context, CaptureServiceRunStatusPreference runStatusPreference) {
        this.context = context;
        this.runStatusPreference = runStatusPreference;
    }

    public Intent toggleIntent() {
        Intent intent = new Intent().setClassName(context, CAPTURE_SERVICE);
        return runStatusPreference.isRunning() ? intent.setAction("ACTION_EXIT") : intent;
    }
}
