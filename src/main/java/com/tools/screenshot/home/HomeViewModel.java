/*
 * Home screen view model that forwards permission, preference and sticky-notification calls to the
 * repositories it is built with, so it can be passed wherever those interfaces are expected.
 * createUiState seeds a MergedData with a new HomeViewState and adds four sources: permission
 * state, sticky state, floating-button properties and status, each with its own observer or
 * reducer. attachTo attaches the permission, preference and status repositories to one host, and
 * the sticky repository is not attached there.
 */
package com.tools.screenshot.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.resource.ComponentHost;
import app.resource.Resource;

import app.home.handlers.CaptureResult;
import app.home.handlers.FloatingButtonReducer;
import app.home.handlers.HomeViewState;
import app.home.handlers.PermissionStateObserver;
import app.home.handlers.StatusReducer;
import app.home.handlers.StickyStateObserver;

import app.mergeddata.BaseViewModel;
import app.mergeddata.MergedData;
import app.notification.sticky.StickyNotificationActions;
import app.permission.overlay.OverlayPermissionPresenter;

import com.zaltaza.android.wheelie.permission.OverlayRequestor;

import app.floating.FloatingButtonProperties;
import app.inject.capture.CaptureServiceStarter;
import app.inject.shortcut.ShortcutUpdater;
import app.preferences.PreferenceRepository;
import lib.screenshot.app.service.CaptureServiceInteractor;

public class HomeViewModel extends
        BaseViewModel<HomeViewState, CaptureResult>
        implements OverlayPermissionPresenter,
        PreferenceRepository,
        StickyNotificationActions {

    public static final int DEFAULT_VALUE;

    /**
     * Handles the overlay permission requests and supplies the permission-state source used in
     * createUiState.
     */
    public final OverlayPermissionPresenter captureRepository;
    public final PreferenceRepository preferenceRepository;
    /**
     * Handles toggleSticky and supplies the sticky-state source, and is the one repository that
     * attachTo leaves out.
     */
    public final StickyNotificationActions updateRepository;
    @SuppressLint("StaticFieldLeak")
    public final Context appContext;
    public final CaptureServiceInteractor statusRepository;
    public final CaptureServiceStarter settingsStore;
    public final ShortcutUpdater analyticsTracker;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeViewModel(
            OverlayPermissionPresenter captureRepository,
            PreferenceRepository preferenceRepository,
            StickyNotificationActions updateRepository,
            Context appContext,
            CaptureServiceInteractor statusRepository,
            CaptureServiceStarter settingsStore,
            ShortcutUpdater analyticsTracker
    ) {
        super();
        this.captureRepository = captureRepository;
        this.preferenceRepository = preferenceRepository;
        this.updateRepository = updateRepository;
        this.appContext = appContext;
        this.statusRepository = statusRepository;
        this.settingsStore = settingsStore;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public LiveData<FloatingButtonProperties> floatingButtonProperties() {
        return null;
    }

    @Override
    public void refresh() {
        preferenceRepository.refresh();
    }

    @Override
    public void toggleSticky() {
        updateRepository.toggleSticky();
    }

    @Override
    public LiveData<Resource<Boolean>> getPermissionState() {
        return null;
    }

    @Override
    public void onSharedPreferenceChanged(
            SharedPreferences sharedPreferences,
            String key
    ) {
        // Only keys in OBSERVED_KEYS trigger a refresh; changes to any other preference are
        // ignored.
        if (OBSERVED_KEYS.contains(key)) {
            preferenceRepository.refresh();
        }
    }

    @Override
    public LiveData<Boolean> getStickyState() {
        return null;
    }

    @Override
    public void requestOverlayPermission(
            String tag,
            OverlayRequestor.OverlayRequestCallback overlayPermissionCallback
    ) {
        // Both arguments are passed through unchanged, so the callback is driven by
        // captureRepository and not by this class.
        captureRepository.requestOverlayPermission(tag, overlayPermissionCallback);
    }

    @Override
    public void requestOverlayPermission() {
        captureRepository.requestOverlayPermission();
    }

    @Override
    public void disablePermissionCheck() {
        captureRepository.disablePermissionCheck();
    }

    @Override
    public void attachLifecycle(ComponentHost host) {
        attachTo(host);
    }

    @Override
    public void attachTo(ComponentHost lifecycleOwner) {
        captureRepository.attachTo(lifecycleOwner);
        preferenceRepository.attachTo(lifecycleOwner);
        statusRepository.attachTo(lifecycleOwner);
    }

    public androidx.lifecycle.MutableLiveData<HomeViewState> createUiState() {
        MergedData<HomeViewState> state = new MergedData<>(new HomeViewState());
        // Every source is read from a repository field and not from this class's own overrides of
        // the same getters.
        state.addSource(captureRepository.getPermissionState(),
                new PermissionStateObserver(this));
        state.addSource(updateRepository.getStickyState(),
                new StickyStateObserver(this));
        // The floating-button properties come from preferenceRepository and are handled by the
        // shared FloatingButtonReducer.INSTANCE, and status values are handled by the shared
        // StatusReducer.INSTANCE.
        state.observe(preferenceRepository.floatingButtonProperties(),
                FloatingButtonReducer.INSTANCE);
        state.observe(statusRepository.observeRunStatus(),
                StatusReducer.INSTANCE);
        return state;
    }
}
