/*
 * View model that sits between an update manager and the screen, turning update callbacks into
 * UpdateEvent values posted to the observer live data. attachTo, request and release are forwarded
 * to the manager, while activityResult and the progress and status callbacks each map to one
 * UpdateStatus. notifyStatus finds the first entry of a fixed type-to-status table that matches a
 * subject. attachTo is where this object passes itself to the manager through onStarted, so it has
 * to be called before callbacks are expected.
 */
package com.tools.screenshot.update.ui;

import android.content.Intent;

import modules.app.main.update.ui.StatusHandler;
import modules.app.main.update.ui.StatusMatcher;
import modules.app.main.update.ui.UpdateEvent;
import modules.app.main.update.ui.UpdateStatus;
import app.resource.ComponentHost;
import app.update.ActivityHost;
import app.update.UpdateObserver;
import app.update.UpdatePredicate;
import app.update.UpdateResult;
import app.update.UpdateRouter;
import app.update.UpdateSubject;
import app.update.UpdateType;
import app.update.playstore.PlayStoreAppUpdateRequest;
import app.lifecycle2.ObserverViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppUpdateHandlerViewModel extends ObserverViewModel implements
        UpdateObserver,
        UpdateRouter.Callback,
        ActivityHost.Callbacks {
    public final UpdateObserver updateManager;
    public final UpdatePredicate updateOptions;

    /**
     * LinkedHashMap keeps insertion order, so IMMEDIATE is checked before FLEXIBLE and wins when
     * the matcher accepts both.
     */
    public static final Map<UpdateType, UpdateStatus> STATUS_MAP = new LinkedHashMap<>();

    static {
        STATUS_MAP.put(UpdateType.IMMEDIATE, UpdateStatus.IMMEDIATE_UPDATE_AVAILABLE);
        STATUS_MAP.put(UpdateType.FLEXIBLE, UpdateStatus.FLEXIBLE_UPDATE_AVAILABLE);
    }

    public AppUpdateHandlerViewModel(UpdateObserver updateManager,
                                     UpdatePredicate updateOptions) {
        this.updateManager = updateManager;
        this.updateOptions = updateOptions;
    }

    @Override
    public UpdateResult activityResult(int resultCode, Intent data) {
        // Maps the manager's result by ordinal: 1 posts USER_REJECTED, 2 posts INSTALL_FAILED, and
        // any other ordinal posts nothing. Reordering the result's enum constants would change
        // this mapping, and the method always returns null instead of the manager's result.
        switch (updateManager.activityResult(resultCode, data).ordinal()) {
            case 1:
                observerLiveData.postValue(new UpdateEvent(UpdateStatus.USER_REJECTED));
                break;
            case 2:
                observerLiveData.postValue(new UpdateEvent(UpdateStatus.INSTALL_FAILED));
                break;
        }
        return null;
    }

    @Override
    public void bind(UpdatePredicate options, UpdateRouter.Callback callback) {
        // Both arguments are ignored; the manager is always bound with the options given at
        // construction and with this view model as the callback.
        updateManager.bind(updateOptions, this);
    }

    @Override
    public void onCompleted() {
        observerLiveData.postValue(new UpdateEvent(UpdateStatus.DOWNLOADED));
    }

    @Override
    public void onDismissed() {
        observerLiveData.postValue(new UpdateEvent(UpdateStatus.DOWNLOADING));
    }

    @Override
    public void onError(Throwable e) {
        observerLiveData.postValue(new UpdateEvent(UpdateStatus.DOWNLOAD_FAILED));
    }

    @Override
    public void onInstalled() {
        observerLiveData.postValue(new UpdateEvent(UpdateStatus.INSTALLED));
    }

    @Override
    public void onInstallRequested() {
        observerLiveData.postValue(new UpdateEvent(UpdateStatus.DOWNLOAD_FAILED));
    }

    @Override
    public void onInstalling() {
        observerLiveData.postValue(new UpdateEvent(UpdateStatus.INSTALLING));
    }

    @Override
    public void onProgress(long bytesDownloaded, long totalBytes) {
        // The counts are stored on the shared DOWNLOADING constant before posting, so any event
        // carrying DOWNLOADING reads the latest values; for example, after onProgress(512, 2048)
        // it reports 512 of 2048 bytes.
        UpdateStatus.DOWNLOADING.bytesDownloaded = bytesDownloaded;
        UpdateStatus.DOWNLOADING.totalBytes = totalBytes;
        observerLiveData.postValue(new UpdateEvent(UpdateStatus.DOWNLOADING));
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onStatusChanged(UpdateSubject status) {
        // The subject is stored on the shared constant, so observers read it from the status
        // rather than from the event.
        UpdateStatus.IMMEDIATE_UPDATE_IN_PROGRESS.subject = status;
        observerLiveData.postValue(new UpdateEvent(UpdateStatus.IMMEDIATE_UPDATE_IN_PROGRESS));
    }

    @Override
    public void onUpdateStarted() {
        observerLiveData.postValue(new UpdateEvent(UpdateStatus.INSTALL_FAILED));
    }

    @Override
    public void request(PlayStoreAppUpdateRequest request) {
        updateManager.request(request);
    }

    @Override
    public void release() {
        updateManager.release();
    }

    public void notifyStatus(UpdateSubject subject) {
        // The stream stops at the first matching entry, so at most one handler runs, and nothing
        // is posted when no entry matches.
        STATUS_MAP.entrySet().stream()
                .filter(new StatusMatcher(subject))
                .findFirst()
                .ifPresent(new StatusHandler(this, subject));
    }

    @Override
    public void attachTo(ComponentHost host) {
        updateManager.attachTo(host);
        // This object is handed to the manager only after the host has been attached.
        updateManager.addObserver(this);
    }

    @Override
    public void addObserver(ActivityHost.Callbacks observer) {
        updateManager.addObserver(observer);
    }

    @Override
    public void removeObserver(ActivityHost.Callbacks observer) {
        updateManager.removeObserver(observer);
    }

    @Override
    public void removeAllObservers() {
        updateManager.removeAllObservers();
    }

    @Override
    public void forEachObserver(app.util.callback.Callback<ActivityHost.Callbacks> callback) {
        updateManager.forEachObserver(callback);
    }

    @Override
    public void onDestroy() {

    }
}
