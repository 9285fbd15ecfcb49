/*
 * The orientation a recording is made in (preference pref_screen_orientation): the screen's own,
 * portrait or landscape; each gives the video size from the display's size.
 */
package com.library.android.kit.screenrecorder;

import android.util.DisplayMetrics;
import android.util.Size;

public enum ScreenOrientation {
    AUTO(0),
    PORTRAIT(1),
    LANDSCAPE(2);

    public final int value;

    ScreenOrientation(int value) {
        this.value = value;
    }

    public Size toSize(boolean isLandscape, DisplayMetrics metrics) {
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        boolean landscape = this == AUTO ? isLandscape : this == LANDSCAPE;
        return landscape ? new Size(longSide, shortSide) : new Size(shortSide, longSide);
    }
}
