/*
 * Screen of screenshot settings built from R.xml.preferences_screenshot, which also acts as the
 * view and picker callback for the folder-path presenter. The base class injects dependencies on
 * attach. o1 then resolves the folder view model, wires the relative and absolute folder
 * preferences, and drops the vibration preference when the device has no vibrator. J1 sets up the
 * toolbar, picker results arrive in p1, permission results arrive in H1, and folder changes are
 * passed on to the presenter.
 */
package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceScreen;

import app.view.text.ResourceTextSource;

import app.common.lib.android.core.component.PresenterCallbacks;
import app.common.lib.android.core.component.PresenterCallbacksAdapter;
import app.common.lib.android.core.device.VibratorUtils;
import app.common.lib.android.core.folder.FolderPath;
import app.common.lib.android.core.folder.FolderPathPresenter;
import app.lifecycle2.FragmentLifecycleHolder;
import app.lifecycle2.LifecycleHolder;
import app.lifecycle2.ViewModelResolver;
import platform.navigation.NavigationHelper;

import app.screenshot.main.common.preferences.folder.absolute.AbsoluteFolderPathConsumer;
import app.screenshot.main.common.preferences.folder.absolute.FolderPickerCallback;
import app.screenshot.main.common.preferences.folder.absolute.FolderPickerRequestCodes;

import app.screenshot.main.common.preferences.folder.relative.FolderPathSettingsView;
import app.screenshot.main.common.preferences.folder.relative.RelativeFolderPathConsumer;

import app.screenshot.main.screenshooter.ToolbarNavigationClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.util.Optional;

import java.io.File;

import javax.inject.Inject;

public class ScreenshotSettingsFragment extends Hilt_ScreenshotSettingsFragment
        implements FolderPathSettingsView, FolderPickerCallback {

    @Inject
    public ViewModelResolver viewModelFactory;

    @Inject
    public FolderPathPresenter presenter;
    /**
     * Null until o1 runs; getPickFolderViewModel and p1 read it only afterward.
     */
    public PickAbsoluteFolderPathViewModel pickFolderViewModel;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_screenshot, rootKey);
    }

    @Override
    public LifecycleHolder getLifecycleHolder() {
        // A new holder is made on every call, so callers never share an instance.
        return new FragmentLifecycleHolder(this);
    }

    @Override
    public int getRequestCode() {
        return FolderPickerRequestCodes.getRequestCode(this);
    }

    @Override
    public RelativeFolderPathPreference getRelativeFolderPathPreference() {
        // The cast assumes the preference under this key is a RelativeFolderPathPreference; a
        // missing key gives null, which o1 tolerates through Optional.
        return (RelativeFolderPathPreference) findPreference("pref_scar_screenshot_dir");
    }

    @Override
    public AbsoluteFolderPathPreference getAbsoluteFolderPathPreference() {
        return (AbsoluteFolderPathPreference) findPreference("screenshot.output.dir");
    }

    @Override
    public PickAbsoluteFolderPathViewModel getPickFolderViewModel() {
        return pickFolderViewModel;
    }

    @Override
    public void navigateToEnterFolder() {
        final NavigationHelper navigationHelper = new NavigationHelper(requireContext(), NavHostFragment.findNavController(this));
        navigationHelper.navigate(R.id.action_screenshotSettingsFragment_to_enterScreenshotFolderFragment);
    }

    @Override
    public PresenterCallbacks getPresenterCallbacks() {
        return new PresenterCallbacksAdapter(this);
    }

    @Override
    public androidx.fragment.app.Fragment getRegistryOwner() {
        return this;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resolved before the folder consumers run, so getPickFolderViewModel already returns it
        // by the time they receive this fragment.
        pickFolderViewModel = viewModelFactory.getViewModel(this, PickAbsoluteFolderPathViewModel.class);
        // Each consumer runs only if its preference exists on the inflated screen, so a screen
        // lacking one of them is skipped without error.
        Optional.ofNullable(getRelativeFolderPathPreference()).ifPresent(new RelativeFolderPathConsumer(this));
        Optional.ofNullable(getAbsoluteFolderPathPreference()).ifPresent(new AbsoluteFolderPathConsumer(this));
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        Context context = preferenceScreen.getContext();
        int unusedFlag = VibratorUtils.VALUE;
        Vibrator vibrator = (Vibrator) (context.getSystemService(Context.VIBRATOR_SERVICE));
        // True only when the service exists and hasVibrator reports hardware; a null service
        // counts as no vibrator.
        boolean hasVibrator = Optional.ofNullable(vibrator)
                .filter(Vibrator::hasVibrator)
                .isPresent();
        // Hide the vibration setting on devices without a vibrator
        if (!hasVibrator) {
            // Must match the key that VibrateOnScreenshotPreference registers; otherwise the
            // lookup finds nothing and the setting stays visible.
            String prefVibrateOnScreenshotKey = "prefVibrateOnScreenshotV2";
            Optional.ofNullable((androidx.preference.Preference) preferenceScreen.findPreference(prefVibrateOnScreenshotKey))
                    .ifPresent(pref -> preferenceScreen.removePreference(pref));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final int toolbarId = R.id.toolbar_top;
        final MaterialToolbar toolbar = view.findViewById(toolbarId);
        toolbar.setTitle(R.string.screenshot);
        toolbar.setNavigationOnClickListener(new ToolbarNavigationClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the absolute folder picker
        if (requestCode == 306) {
            pickFolderViewModel.parseResult(resultCode, data);
        } else {
            // Every other request code keeps the superclass's default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // All permission results are forwarded alike: the request code, permissions and grant
        // results are not passed on, and onPermissionResult takes no arguments.
        presenter.onPermissionResult();
    }

    @Override
    public int getDestinationId() {
        return R.id.screenshotSettingsFragment;
    }

    @Override
    public void onFolderPicked(File file) {
        getPickFolderViewModel().onFolderPicked(file.getAbsolutePath());
    }

    @Override
    public void onFolderNotSelected() {
        Context context = requireContext().getApplicationContext();
        app.util.AppUtils.showLongToast(context, new ResourceTextSource(R.string.picked_folder_not_selected_msg));
    }

    @Override
    public void onFolderChanged(FolderPath folder) {
        // Folder changes are applied only through the presenter; this fragment keeps no copy of
        // the folder.
        presenter.updateFolder(folder);
    }
}
