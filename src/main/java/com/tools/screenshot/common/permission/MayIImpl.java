/*
 * Serves MayI permission requests through activity result launchers registered on a ComponentHost.
 * register must run first: it stores the host, observes its lifecycle and registers contracts for
 * one runtime permission, several permissions, the overlay setting on API 23 and up, and screen
 * capture. It keeps launchers only for the single permission and for capture. requestPermission
 * answers at once when the check passes, and otherwise stores the callback and launches the
 * request. onRequestResult stores the request and opens the screen capture prompt, and onDestroy
 * drops the stored references.
 */
package com.tools.screenshot.common.permission;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ComponentHost;
import app.screenshot.permission.MayI;
import app.screenshot.permission.MediaProjectionCallback;
import app.screenshot.permission.MultiplePermissionsCallback;
import app.screenshot.permission.PermissionCallback;
import app.screenshot.permission.PermissionRequest;
import app.screenshot.permission.PermissionResultCallback;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

public class MayIImpl implements MayI {

    public final Context context;
    public ActivityResultCaller registry;
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Set only when a launch is needed, and the result handler reads it back later.
     */
    public PermissionCallback permissionCallback;
    public ActivityResultLauncher<Void> overlayLauncher;
    /**
     * Holds the request while the screen capture prompt is open.
     */
    public PermissionRequest request;

    public MayIImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroy() {
        request = null;
        permissionLauncher = null;
        permissionCallback = null;
        registry = null;
    }

    @Override
    public void onRequestResult(PermissionRequest permissionRequest) {
        request = permissionRequest;
        overlayLauncher.launch(null);
    }

    @Override
    public void register(ComponentHost owner) {
        registry = owner;
        // Observing the host lifecycle is what delivers onDestroy, which clears the stored
        // launcher, callback, request and host.
        owner.getLifecycle().addObserver(this);
        // One PermissionResultCallback instance handles both the single permission result and the
        // overlay result.
        PermissionResultCallback overlayPermissionCallback = new PermissionResultCallback(this);
        permissionLauncher = registry.registerForActivityResult(new ActivityResultContracts.RequestPermission()
                , overlayPermissionCallback);

        registry.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions()
                , new MultiplePermissionsCallback(this));

        // The overlay settings screen and Settings.canDrawOverlays exist only from API 23, so this
        // contract is registered only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityResultContract<Void, Boolean> overlayPermissionContract =
                    new OverlayPermissionContract(context);
            registry.registerForActivityResult(overlayPermissionContract, overlayPermissionCallback);
        }

        // Every registration must happen before the host is started, as the Activity Result API
        // requires. Calling requestPermission or onRequestResult before register throws
        // NullPointerException, because the launchers are still null.
        overlayLauncher = registry.registerForActivityResult(MediaProjectionContract.INSTANCE,
                new MediaProjectionCallback(this));
    }

    @Override
    public void requestPermission(String permission, PermissionCallback permissionCallback) {
        // When c.e0.f_2.D returns true for this permission, the callback gets true synchronously
        // and no launcher is used.
        if (app.util.AppUtils.hasPermissionChecked(context, permission)) {
            permissionCallback.onResult(true);
        } else {
            // There is only one field, so a second request made before the first result arrives
            // replaces the earlier callback.
            this.permissionCallback = permissionCallback;
            permissionLauncher.launch(permission);
        }
    }

    /**
     * Opens the system overlay permission screen for this app. On return it reports whether
     * drawing overlays is now allowed, ignoring the activity result code.
     */
    public static class OverlayPermissionContract extends ActivityResultContract<Void, Boolean> {

        public final Context context;

        public OverlayPermissionContract(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void input) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The package URI limits the settings screen to this app, e.g. package: followed by
            // the application id.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            return intent;
        }

        @Override
        public Boolean parseResult(int resultCode, @Nullable Intent intent) {
            // Uses the context given to the constructor, not the one passed to createIntent.
            return Settings.canDrawOverlays(context);
        }
    }

    public static class MediaProjectionContract extends ActivityResultContract<Void, MediaProjectionResponse> {

        /**
         * The contract has no state, so one shared instance serves every registration.
         */
        public static final MediaProjectionContract INSTANCE = new MediaProjectionContract();

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void input) {
            MediaProjectionManager service = ((MediaProjectionManager)
                    context.getSystemService(Context.MEDIA_PROJECTION_SERVICE));
            // The system service supplies the intent for the screen capture consent prompt.
            return service.createScreenCaptureIntent();
        }

        @Override
        public MediaProjectionResponse parseResult(int resultCode, @Nullable Intent intent) {
            // The raw result code and data are passed on unchanged inside a
            // MediaProjectionResponse.
            return new MediaProjectionResponse(resultCode, intent);
        }
    }
}
