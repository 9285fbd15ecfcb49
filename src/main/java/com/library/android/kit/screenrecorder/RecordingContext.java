/*
 * The context a recording reads the display and the settings from.
 */
package com.library.android.kit.screenrecorder;

import android.content.Context;

public class RecordingContext {

    public final Context context;

    public RecordingContext(Context context) {
        this.context = context;
    }
}
