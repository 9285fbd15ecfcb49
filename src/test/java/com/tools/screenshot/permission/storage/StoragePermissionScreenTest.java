/*
 * Opens MainActivity, whose navigation host shows the storage permission screen while the
 * permission is not granted, presses its grant button and answers the storage request with a
 * denial; the screen must then open the app's details page in the system settings.
 */
package com.tools.screenshot.permission.storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The storage gate: asks, and sends a permanent denial to the settings page (granted: MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionScreenTest {

    @Test
    public void deniedForGoodOpensTheAppSettingsPage() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container_main_activity))
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.screen_critical_perm_btn_grant_perm).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Delivers the denial straight to the activity; the shadow's rationale flag is left at its
        // default of false, so the denial counts as one for good.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        // The settings page is started for a result, so it is read from that queue.
        Intent settings = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.tools.screenshot", settings.getDataString());
    }
}
