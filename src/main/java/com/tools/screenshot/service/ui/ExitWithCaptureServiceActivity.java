/*
 * Binding activity that registers itself with the service's exitTracker on every state change and
 * finishes when the service connection is lost. Both overrides call the superclass first, so
 * observers are notified before the extra step runs.
 */
package com.tools.screenshot.service.ui;

import android.content.ComponentName;

import app.capture.state.CaptureState;

import com.tools.screenshot.service.CaptureService;

public abstract class ExitWithCaptureServiceActivity extends CaptureServiceBindingActivity {

    @Override
    public void onStateChanged(CaptureService captureService, CaptureState captureState) {
        super.onStateChanged(captureService, captureState);
        captureService.coordinator.onExitActivity(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        super.onServiceDisconnected(componentName);
        finish();
    }
}
