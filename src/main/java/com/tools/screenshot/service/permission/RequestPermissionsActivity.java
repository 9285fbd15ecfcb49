/*
 * Asks, for a feature the capture service could not start (a screenshot or a recording), the
 * runtime permissions it needs (storage, and the microphone for a recording) and then the user's
 * consent to capture the screen; given, it hands the consent back to the service, which goes on
 * with the feature. A refusal says so and closes the screen.
 */
package com.tools.screenshot.service.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.permission.listeners.RestrictedFeature;
import app.util.AppUtils;
import app.view.text.ResourceTextSource;

public class RequestPermissionsActivity extends Hilt_RequestPermissionsActivity {

    public RestrictedFeature feature;
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Intent> projectionLauncher;

    public static void start(Context context, RestrictedFeature feature) {
        context.startActivity(new Intent(context, RequestPermissionsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("restrictedFeature", feature.ordinal()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feature = RestrictedFeature.values()[getIntent().getIntExtra("restrictedFeature", 0)];
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::onPermissionsResult);
        projectionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onProjectionResult);
        if (savedInstanceState != null) {
            return;
        }
        String[] missing = missingPermissions();
        if (missing.length > 0) {
            permissionLauncher.launch(missing);
        } else {
            onPermissionGranted();
        }
    }

    public String[] missingPermissions() {
        List<String> missing = new ArrayList<>();
        List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (feature == RestrictedFeature.RECORDING) {
            needed.add(Manifest.permission.RECORD_AUDIO);
        }
        for (String permission : needed) {
            if (!AppUtils.hasPermissionChecked(this, permission)) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    public void onPermissionsResult(Map<String, Boolean> result) {
        if (missingPermissions().length == 0) {
            onPermissionGranted();
        } else {
            refuse();
        }
    }

    /** Asks the user's consent to capture the screen. */
    public void onPermissionGranted() {
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        projectionLauncher.launch(manager.createScreenCaptureIntent());
    }

    public void onProjectionResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            refuse();
            return;
        }
        MediaProjectionResponse response = new MediaProjectionResponse(result.getResultCode(), result.getData());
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
}
