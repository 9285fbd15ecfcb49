/*
 * Hosts the screen-recorder settings screen. It loads the preference XML, then wires two
 * folder-location preferences, the quality list and the countdown preference once the activity
 * exists. Its interface methods hand this fragment, its lifecycle, its view models and its
 * preferences to the setup helpers. Permission and activity results come back through the shared
 * RequestDispatcher or the folder-picker view model, and the request code chooses which one.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import app.view.text.ResourceTextSource;
import app.lifecycle2.FragmentLifecycleHolder;
import app.lifecycle2.LifecycleHolder;
import app.lifecycle2.ViewModelResolver;
import platform.navigation.NavigationHelper;
import com.zaltaza.library.android.commons.permissions.FragmentPermissionHandler;
import com.zaltaza.library.android.commons.permissions.PermissionHandler;
import com.zaltaza.library.android.commons.request.Request;
import com.zaltaza.library.android.commons.request.RequestDispatcher;
import com.zaltaza.library.android.commons.request.RequestHandler;
import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathSetup;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.FolderPickerCallback;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.FolderPickerNavigation;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;
import com.tools.screenshot.common.preferences.folder.scopedstorage.FolderPathSettingsView;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathSetup;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;
import app.countdown.CountdownLabelLoader;
import app.screenrecorder.settings.CountdownPreferenceListener;
import app.screenrecorder.settings.SettingsClickListener;
import app.countdown.CountdownStatusAction;
import app.countdown.CountdownView;
import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Optional;

import java.io.File;
import java.util.Objects;

import javax.inject.Inject;

@AndroidEntryPoint
public class ScreenRecorderSettingsFragment extends Hilt_ScreenRecorderSettingsFragment implements FolderPathSettingsView, FolderPickerCallback, CountdownView {

    @Inject
    public ViewModelResolver viewModelFactory;
    @Inject
    public RequestDispatcher requestDispatcher;
    /**
     * Assigned in onActivityCreated, so getPickFolderViewModel returns null before that.
     */
    public PickAbsoluteFolderPathViewModel pickFolderViewModel;
    public CountdownDurationPreferenceViewModel countdownViewModel;

    @Override
    public void navigateToRelativeFolderPicker() {
        new NavigationHelper(requireContext(), NavHostFragment.findNavController(this))
                .navigate(R.id.action_screenRecorderSettingsFragment2_to_selectScreenRecorderRelativeFolderPathFragment);
    }

    @Override
    public LifecycleHolder getFolderPickerConfig() {
        return new FragmentLifecycleHolder(this);
    }

    @Override
    public int getHostDestinationId() {
        return FolderPickerNavigation.hostDestinationId(this);
    }

    @Override
    public int getNavigationDestinationId() {
        return R.id.screenRecorderSettingsFragment2;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public RelativeFolderPathPreference getRelativeFolderPathPreference() {
        // Gives null when the XML has no preference with this key; callers wrap the result in
        // Optional for that case.
        return findPreference("pref_scar_screen_recorder_dir");
    }

    @Override
    public void dispatchRequest(@NonNull Request request) {
        requestDispatcher.dispatch(request);
    }

    @Override
    public PermissionHandler getPermissionHandler() {
        // Builds a new handler on every call rather than caching one.
        return new FragmentPermissionHandler(this);
    }

    @Override
    public void showNoFolderSelected() {
        app.util.AppUtils.showLongToast(requireContext().getApplicationContext(), new ResourceTextSource(R.string.picked_folder_not_selected_msg));
    }

    @Override
    public AbsoluteFolderPathPreference getAbsoluteFolderPathPreference() {
        return findPreference("video.save.location");
    }

    @Override
    public PickAbsoluteFolderPathViewModel getPickFolderViewModel() {
        return pickFolderViewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Wires up the relative-folder preference only when the loaded XML contains it.
        Optional.ofNullable(getRelativeFolderPathPreference())
                .ifPresent(new RelativeFolderPathSetup(this));

        // Resolved before AbsoluteFolderPathSetup is built, so getPickFolderViewModel is already
        // non-null when that setup runs.
        pickFolderViewModel = viewModelFactory.getViewModel(this, PickAbsoluteFolderPathViewModel.class);
        Optional.ofNullable(getAbsoluteFolderPathPreference())
                .ifPresent(new AbsoluteFolderPathSetup(this));

        // Removes the quality preference when fewer than two qualities exist, because a list with
        // one entry, or none, offers nothing to choose; with exactly one quality the condition is
        // true and the row is removed.
        if(RecordingQualityPreference.qualities.size() >= 2 ? false : true) {
            removePreference("pref_key_screen_rec_quality");
        }


        countdownViewModel = viewModelFactory.getViewModel(this,
                CountdownDurationPreferenceViewModel.class);
        // The preference is given a reference to this fragment before observation starts.
        getCountdownDurationPreference().fragment = this;
        countdownViewModel.observe(this);
        CountdownDurationPreferenceViewModel viewModel = countdownViewModel;
        // Throws at once if the resolver returned no view model.
        Objects.requireNonNull(viewModel);
        app.tasks.Task.callBackground(new CountdownLabelLoader(viewModel)).continueWith(new CountdownStatusAction(viewModel), app.tasks.Task.executorService, null);
    }

    /**
     * Throws NullPointerException if the key is missing and ClassCastException if the preference
     * there is of another type.
     */
    public CountdownDurationPreference getCountdownDurationPreference() {
        Preference preference = findPreference("pref_key_countdown_duration");
        Objects.requireNonNull(preference);
        return CountdownDurationPreference.class.cast(preference);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result is sent to the dispatcher, whatever the request code.
        requestDispatcher.onResultReceived();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Matches the request code that onCountdownFinished puts on its request.
            case 202:
                requestDispatcher.onResultReceived();
                break;

            // Results for request code 306 go to the folder-picker view model along with the
            // result code and the returned intent.
            case 306:
                pickFolderViewModel.parseResult(resultCode, data);
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public CountdownDurationPreferenceViewModel getViewModel() {
        return countdownViewModel;
    }

    @Override
    public void showMessage(String message) {
        // Shows countdown messages as the countdown row's summary, and throws if that row is
        // absent.
        Preference preference = findPreference("pref_key_countdown_duration");
        Objects.requireNonNull(preference);
        preference.setSummary(message);
    }

    @Override
    public void onCountdownFinished() {
        RequestDispatcher dispatcher = requestDispatcher;
        Request.Builder builder = Request.builder();
        builder.lifecycleHolder = new FragmentLifecycleHolder(this);
        builder.requestCode = 202;
        RequestHandler handler = RequestHandler.create();
        builder.handlers.add(handler);
        builder.callback = new CountdownPreferenceListener(this);
        dispatcher.dispatch(builder.build());
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // All keys looked up later by findPreference or removePreference must be defined in this
        // XML.
        setPreferencesFromResource(R.xml.preferences_screen_recorder, s);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar_top);
        toolbar.setTitle(R.string.screen_recorder);
        // The toolbar title and the navigation click handler are set up here, once the view
        // exists.
        toolbar.setNavigationOnClickListener(new SettingsClickListener(this));
    }

    @Override
    public void onFolderPicked(File folder) {
        getPickFolderViewModel().onFolderPicked(folder.getAbsolutePath());
    }
}
