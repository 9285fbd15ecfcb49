package com.tools.screenshot.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.inject.capture.CaptureServiceStarter;
import app.preference.PreferenceStore;

/** The launcher shortcut: set up at the start, following the run status, and carried out when tapped. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {

    static String label(Application app) {
        try {
            List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app);
            return shortcuts.isEmpty() ? null : shortcuts.get(0).getShortLabel().toString();
        } catch (NullPointerException raced) {
            // Robolectric's shortcut store is read while the app's worker thread writes to it.
            return null;
        }
    }

    /** The app writes its shortcut on a worker thread: waits up to some seconds for it. */
    static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            MainActivityTest.settle(done);
        }
    }

    @Test
    public void shortcutFollowsTheRunStatusAndTogglesTheService() {
        Application app = ApplicationProvider.getApplicationContext();
        // The preference store outlives a test; this one starts with the service stopped.
        PreferenceStore.getInstance(app).putBoolean("prefCaptureServiceRunStatus", false);
        // Android creates the manifest's process-lifecycle provider at the start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        waitFor(() -> label(app) != null);
        assertEquals("Start", label(app));

        Intent tap = ShortcutManagerCompat.getDynamicShortcuts(app).get(0).getIntent();
        ShortcutClickHandlerActivity activity = Robolectric.buildActivity(ShortcutClickHandlerActivity.class, tap).setup().get();
        MainActivityTest.settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(CaptureServiceStarter.CAPTURE_SERVICE, start.getComponent().getClassName());
        assertEquals(null, start.getAction());

        PreferenceStore.getInstance(app).putBoolean("prefCaptureServiceRunStatus", true);
        waitFor(() -> "Stop".equals(label(app)));
        assertEquals("Stop", label(app));
    }
}
