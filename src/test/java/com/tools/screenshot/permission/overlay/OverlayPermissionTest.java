/*
 * Runs an overlay-permission presenter through a real fragment lifecycle: Host holds a Screen
 * fragment, and Screen's onCreate attaches the presenter left in its static field to the
 * fragment's lifecycle, so each resume makes the presenter read the overlay setting again. The
 * test flips ShadowSettings' overlay flag to steer what is read, asks for the permission and
 * checks the settings intent, then checks the state after a pause and resume, first while checking
 * is on and then after disablePermissionCheck.
 */
package com.tools.screenshot.permission.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseFragment;
import com.zaltaza.android.wheelie.permission.ManageOverlayPermissionRequestor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import app.permission.overlay.OverlayPermissionPresenter;
import app.resource.Resource;

/** The overlay permission: asked on the system's settings page, and read again on resume. */
@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionTest {

    /**
     * Sets the theme before super.onCreate so AppCompat's setup already sees a MaterialComponents
     * theme.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    public static class Screen extends BaseFragment<ViewBinding> {
        /**
         * Static so a fragment built by its no-argument constructor can reach it; it must be
         * assigned before the fragment is added, since onCreate reads it.
         */
        static OverlayPermissionPresenter presenter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            presenter.attachLifecycle(this);
        }

        @Override
        public ViewBinding createBinding(LayoutInflater inflater) {
            View root = new View(inflater.getContext());
            // ViewBinding's only method is getRoot, so a lambda returning a bare View is a whole
            // binding for a screen with no layout.
            return () -> root;
        }
    }

    @Test
    public void requestOpensTheOverlaySettingsAndTheAnswerIsReadOnResume() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        WheelieOverlayPermission permission = new WheelieOverlayPermission(host, new ManageOverlayPermissionRequestor());
        // Runs the permission's background work inline on the calling thread, so the state is set
        // by the time the looper is idled and the value read.
        permission.executor = Runnable::run;
        SettingsLauncherOverlayPermission presenter = new SettingsLauncherOverlayPermission(permission);
        Screen.presenter = presenter;
        ShadowSettings.setCanDrawOverlays(false);
        host.getSupportFragmentManager().beginTransaction().add(new Screen(), "screen").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, presenter.getPermissionState().getValue().data);

        presenter.requestOverlayPermission();
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        assertEquals("package:com.tools.screenshot", intent.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // The result code is cancelled while the setting now allows overlays, so the TRUE asserted
        // below can only come from reading the setting again on resume.
        shadowOf(host).receiveResult(intent, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Resource<Boolean> state = presenter.getPermissionState().getValue();
        assertEquals(Resource.Status.LOADED, state.status);
        assertEquals(Boolean.TRUE, state.data);

        // Once the screen stops checking, resuming leaves the state alone.
        presenter.disablePermissionCheck();
        ShadowSettings.setCanDrawOverlays(false);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, presenter.getPermissionState().getValue().data);
        assertNull(presenter.getPermissionState().getValue().error);
    }
}
