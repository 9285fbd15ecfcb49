/*
 * The image and the text watermark settings, one above the other; opened from the recording
 * tools.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public class WatermarkSettingsActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public ActivityComponentManager componentManager;

    public WatermarkSettingsActivity() {
        addOnContextAvailableListener(context -> ((Injector) generatedComponent()).attachTo(this));
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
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
