/*
 * View model of the countdown setting: reads its label (or, without the permission to draw the
 * countdown over other apps, the message asking for it) and hands it to the settings screen.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;

import app.lifecycle2.ObserverViewModel;
import app.util.AppUtils;

public class CountdownDurationPreferenceViewModel extends ObserverViewModel {

    /** Whether the countdown can be drawn over other apps. */
    public static final OverlayPermission overlayPermission = AppUtils::canDrawOverlay;

    public final Context context;

    public CountdownDurationPreferenceViewModel(Context context) {
        this.context = context;
    }

    public interface OverlayPermission {
        boolean isGranted(Context context);
    }
}
