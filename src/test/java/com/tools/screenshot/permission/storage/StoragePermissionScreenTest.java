package com.tools.screenshot.permission.storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;
import com.zaltaza.android.wheelie.permission.ManifestSinglePermissionRequestor;

import app.permission.storage.StoragePermissionRequester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/** The storage gate: asks, and sends a permanent denial to the settings page (granted: MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionScreenTest {

    /** Hosts the main graph; its fragment component injects the way AppComponent does. */
    public static class Host extends AppCompatActivity implements GeneratedComponentManager<Object> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar);
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, NavHostFragment.create(R.navigation.nav_graph_main), "nav")
                        .commitNow();
            }
        }

        @Override
        public Object generatedComponent() {
            return new ActivityComponent();
        }
    }

    static final class ActivityComponent implements GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new Component();
                }
            };
        }
    }

    static final class Component implements GeneratedComponent, FragmentComponent, StoragePermissionRequester {
        @Override
        public void requestPermission(RequestStoragePermissionFragment fragment) {
            fragment.permissionHelper = new ManifestSinglePermissionRequestor();
        }
    }

    static NavHostFragment navHost(Host host) {
        return (NavHostFragment) host.getSupportFragmentManager().findFragmentByTag("nav");
    }

    static RequestStoragePermissionFragment screen(Host host) {
        return (RequestStoragePermissionFragment) navHost(host).getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void deniedForGoodOpensTheAppSettingsPage() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        screen(host).requireView().findViewById(R.id.screen_critical_perm_btn_grant_perm).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        Intent settings = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.tools.screenshot", settings.getDataString());
    }

}
