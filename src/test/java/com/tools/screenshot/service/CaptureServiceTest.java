package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import app.capture.state.FinishingState;
import app.capture.state.ReadyState;
import app.preference.PreferenceStore;

/** The capture service: started from its intent, in the foreground while ready, gone on exit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class CaptureServiceTest {

    final Application app = ApplicationProvider.getApplicationContext();

    boolean running() {
        return PreferenceStore.getInstance(app).getBoolean("prefCaptureServiceRunStatus", false);
    }

    @Test
    public void serviceRunsInTheForegroundUntilItsExitAction() {
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        CaptureService service = controller.get();
        assertTrue(service.coordinator instanceof ReadyState);
        assertEquals(100, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        MainActivityTest.settle(this::running);
        assertTrue(running());

        controller.withIntent(new Intent(app, CaptureService.class).setAction("ACTION_EXIT")).startCommand(0, 1);
        assertTrue(service.coordinator instanceof FinishingState);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        controller.destroy();
        MainActivityTest.settle(() -> !running());
        assertFalse(running());
    }
}
