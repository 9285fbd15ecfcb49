/*
 * Screen that asks for storage access: it explains why, offers exit and grant buttons, and moves
 * to the main screen once WRITE_EXTERNAL_STORAGE passes the f_2.C check. Setup runs in the order
 * u1, x1, J1. u1 attaches permissionHelper and registers settingsLauncher, x1 builds the binding,
 * and J1 fills the views and checks at once whether it can navigate. Permission results arrive in
 * StoragePermissionCallback, which either navigates or sends the user to the app's system settings
 * page; the return from that page goes to StorageResultCallback.
 */
package com.tools.screenshot.permission.storage;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.AppUtils;
import androidx.core.content.ContextCompat;

import app.activity.contract.PassThroughContract;
import app.permission.storage.FinishOnClickListener;
import app.permission.storage.RequestStorageClickListener;
import app.permission.storage.StorageResultCallback;
import com.zaltaza.android.wheelie.permission.OverlayRequestor;
import com.zaltaza.android.wheelie.permission.PermissionResult;
import app.resource.ComponentHelpers;
import app.resource.ComponentHost;
import app.ui.style.ActionIconStyler;
import androidx.navigation.fragment.NavHostFragment;
import com.tools.screenshot.R;
import app.ui.binding.SimpleBinding;

public class RequestStoragePermissionFragment extends Hilt_RequestStoragePermissionFragment implements ComponentHost {

    public final StoragePermissionCallback permissionCallback = new StoragePermissionCallback();
    /**
     * Used in u1 without a null check, so it must be set before u1 runs.
     */
    public OverlayRequestor permissionHelper;
    public SimpleBinding binding;
    /**
     * Registered in u1, which must happen before any StoragePermissionCallback result asks to open
     * settings.
     */
    public androidx.activity.result.ActivityResultLauncher<Intent> settingsLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionIconStyler.INSTANCE.applyEndIcons(this);
        permissionHelper.attachTo(this);
        settingsLauncher = registerForActivityResult(PassThroughContract.INSTANCE, new StorageResultCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_request_storage_permission, null, false);
        View layoutPermission = root.findViewById(R.id.layout_permission);
        // Fails fast with the missing view's resource name rather than building a binding without
        // the permission layout.
        if (layoutPermission == null) {
            String resourceName = root.getResources().getResourceName(R.id.layout_permission);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
        CoordinatorLayout rootLayout = (CoordinatorLayout) root;
        binding = new SimpleBinding(rootLayout, layoutPermission);
        return rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is read here, so this depends on x1 having run first.
        final AppCompatImageView screenCriticalPermImage = binding.rootView.findViewById(R.id.screen_critical_perm_image);
        screenCriticalPermImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.darker_gray)));
        screenCriticalPermImage.setImageResource(R.drawable.ic_baseline_perm_media_24);

        TextView screenCriticalPermRationale = binding.rootView.findViewById(R.id.screen_critical_perm_rationale);
        screenCriticalPermRationale.setText(R.string.storage_permission_rationale);

        TextView screenCriticalPermBtnExit = binding.rootView.findViewById(R.id.screen_critical_perm_btn_exit);
        screenCriticalPermBtnExit.setText(R.string.exit);
        screenCriticalPermBtnExit.setOnClickListener(new FinishOnClickListener(this));

        TextView screenCriticalPermBtnGrantPerm = binding.rootView.findViewById(R.id.screen_critical_perm_btn_grant_perm);
        screenCriticalPermBtnGrantPerm.setText(R.string.grant_permission);
        screenCriticalPermBtnGrantPerm.setOnClickListener(new RequestStorageClickListener(this));

        // Checks on every view creation, so a permission granted elsewhere skips this screen at
        // once.
        navigateIfPermitted();
    }

    public final void navigateIfPermitted() {
        if (AppUtils.hasPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            NavHostFragment.findNavController(this).navigate(R.id.action_requestStoragePermissionFragment2_to_mainFragment);
        }
    }

    @Override
    public void onDestroyView() {
        // Dropped together with the view; binding stays null until x1 runs again.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public androidx.activity.result.ActivityResultCaller getRegistryOwner() {
        return ComponentHelpers.getRegistry(this);
    }

    @Override
    public androidx.fragment.app.Fragment getFragment() {
        return this;
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return ComponentHelpers.getAppCompatActivity(this);
    }

    public class StoragePermissionCallback implements OverlayRequestor.OverlayRequestCallback {

        @Override
        public void onResult(PermissionResult result) {
            // A grant goes straight to main, and a denial that needs settings opens the app
            // details page. Any other denial leaves the screen as it is.
            if (result.granted) {
                navigateToMain();
            } else if (result.shouldOpenSettings) {
                // Launched with no options; the page is chosen by the data URI from f_2.g.
                settingsLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(AppUtils.packageUri(requireContext())), null);
            }
        }

        public final void navigateToMain() {
            NavHostFragment.findNavController(RequestStoragePermissionFragment.this).navigate(R.id.action_requestStoragePermissionFragment2_to_mainFragment);
        }
    }
}
