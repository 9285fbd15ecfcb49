/*
 * The image and the text watermark settings, one above the other; opened from the recording
 * tools.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.common.ComponentManagerActivity;

public class WatermarkSettingsActivity extends ComponentManagerActivity {

    public WatermarkSettingsActivity() {
        addOnContextAvailableListener(context -> ((Injector) generatedComponent()).attachTo(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watermark_settings);
    }

    public interface Injector {
        void attachTo(WatermarkSettingsActivity activity);
    }
}
