/*
 * Asks, for a feature the capture service could not start (a screenshot or a recording), what it
 * needs: the storage permission (explaining why when it was refused, closing when it is refused
 * for good), for a recording the microphone and, with a countdown, drawing over other apps, and
 * then the user's consent to capture the screen. Given, the consent goes back to the service,
 * which goes on with the feature; refused, the screen says so and closes.
 */
package com.tools.screenshot.service.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.service.CaptureService;
import com.zaltaza.android.wheelie.permission.ManageOverlayPermissionRequestor;
import com.zaltaza.android.wheelie.permission.ManifestSinglePermissionRequestor;
import com.zaltaza.android.wheelie.permission.OverlayRequestor;
import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

import org.parceler.Parcels;

import javax.inject.Inject;

import app.permission.listeners.FinishOnClickListener;
import app.permission.listeners.PermissionResultHandler;
import app.permission.listeners.PermissionResultListener;
import app.permission.listeners.RationaleDialogListener;
import app.permission.listeners.RestrictedFeature;
import app.permission.listeners.StoragePermissionCallback;
import app.screenshot.permission.MayI;
import app.util.AppUtils;
import app.view.text.ResourceTextSource;

public class RequestPermissionsActivity extends Hilt_RequestPermissionsActivity {

    @Inject
    public MayI permissionRequestor;

    public RestrictedFeature feature;
    public ActivityResultLauncher<Void> permissionLauncher;
    public final OverlayRequestor storageRequestor = new ManifestSinglePermissionRequestor();
    public final OverlayRequestor overlayRequestor = new ManageOverlayPermissionRequestor();

    public static void start(Context context, RestrictedFeature feature) {
        context.startActivity(new Intent(context, RequestPermissionsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("restrictedFeature", feature.ordinal()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feature = RestrictedFeature.values()[getIntent().getIntExtra("restrictedFeature", 0)];
        permissionRequestor.register(this);
        storageRequestor.attachTo(this);
        overlayRequestor.attachTo(this);
        permissionLauncher = registerForActivityResult(new StoragePermissionContract(), new StoragePermissionCallback(this));
        if (savedInstanceState == null) {
            storageRequestor.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionResultHandler(this));
        }
    }

    /** Storage is granted: a recording asks the microphone (and drawing its countdown), then the consent. */
    public void onPermissionGranted() {
        if (feature != RestrictedFeature.RECORDING) {
            permissionRequestor.request(this);
            return;
        }
        permissionRequestor.requestPermission(Manifest.permission.RECORD_AUDIO, granted -> {
            if (!granted) {
                refuse();
            } else if (CountdownDurationPreference.getDuration(this) > 0) {
                overlayRequestor.requestPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, new PermissionResultListener(this));
            } else {
                permissionRequestor.request(this);
            }
        });
    }

    public void showRationaleDialog() {
        new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.storage_permission_rationale)
                .setPositiveButton(R.string.grant_permission, new RationaleDialogListener(this))
                .setNegativeButton(R.string.dismiss, new FinishOnClickListener(this))
                .setCancelable(false)
                .show();
    }

    /** The answer to the capture consent: null when the user refused. */
    public void onProjectionResult(MediaProjectionResponse response) {
        if (response == null) {
            refuse();
            return;
        }
        startService(CaptureService.createIntent(this)
                .setAction("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED")
                .putExtra("mediaProjectionResponse", Parcels.wrap(response))
                .putExtra("restrictedFeature", feature.ordinal()));
        finish();
    }

    public void refuse() {
        AppUtils.showShortToast(this, new ResourceTextSource(R.string.permission_denied));
        finish();
    }

    /** Asks the storage permission again, after its rationale. */
    public static class StoragePermissionContract extends ActivityResultContract<Void, Boolean> {
        public final ActivityResultContracts.RequestPermission delegate = new ActivityResultContracts.RequestPermission();

        @Override
        public Intent createIntent(Context context, Void input) {
            return delegate.createIntent(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            return delegate.parseResult(resultCode, intent);
        }
    }
}
