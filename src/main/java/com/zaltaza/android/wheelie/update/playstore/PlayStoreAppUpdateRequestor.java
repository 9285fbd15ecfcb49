/*
 * Bridges an app update manager to host listeners. request starts an update flow, activityResult
 * turns an activity result code into an UpdateResult, and a(InstallState) translates each install
 * status into a callback passed to dispatcher. onCreate and onDestroy register and unregister this
 * object with the manager, so state changes arrive only in between. lastInstallStatus is the only
 * state carried from one install update to the next.
 */
package com.zaltaza.android.wheelie.update.playstore;

import timber.log.Timber;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.InstallStatus;

import app.util.callback.Callback;
import app.util.observable.ListObservable;
import app.update.ActivityHost;
import app.update.UpdateResult;
import app.update.playstore.CompleteUpdateFailureLogger;
import app.update.playstore.ErrorNotifier;
import app.update.playstore.GetUpdateInfoFailureLogger;
import app.update.playstore.InstallStateNotifier;
import app.update.playstore.InstallStatusListener;
import app.update.playstore.ListenerRefreshConsumer;
import app.update.playstore.PlayStoreAppUpdateRequest;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import java.util.Optional;

public class PlayStoreAppUpdateRequestor implements ActivityHost, InstallStateUpdatedListener {

    public final com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    public final ListObservable<Callbacks> dispatcher = ListObservable.newListObservable();
    /**
     * Null until a DOWNLOADING or INSTALLING status arrives; only those two cases set it, and
     * nothing resets it, not even onDestroy.
     */
    public Integer lastInstallStatus;

    public PlayStoreAppUpdateRequestor(com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public UpdateResult activityResult(int resultCode, Intent data) {
        UpdateResult result;
        // For example, Activity.RESULT_OK maps to ACCEPTED and RESULT_CANCELED to
        // CANCELED_OR_DENIED; any unmapped code, such as 5, throws before the l.a.a.d.a call is
        // reached.
        switch (resultCode) {
            case Activity.RESULT_OK:
                result = UpdateResult.ACCEPTED;
                break;
            case Activity.RESULT_CANCELED:
                result = UpdateResult.CANCELED_OR_DENIED;
                break;
            case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                result = UpdateResult.IN_APP_UPDATE_FAILED;
                break;
            default:
                throw new IllegalArgumentException("Unknown app update resultCode=" + resultCode);
        }
        Timber.d("resultCode=%d result=%s", new Object[]{resultCode, result});
        return result;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void onStateUpdate(InstallState installState) {
        Timber.d("installStatus=%d", new Object[]{installState.installStatus()});
        // The install status is matched against InstallStatus constants; any other
        // value, such as InstallStatus.CANCELED, hits no case, dispatches nothing and leaves
        // lastInstallStatus unchanged.
        switch (installState.installStatus()) {
            case InstallStatus.PENDING:
                dispatcher.subscribe(Callbacks::onDismissed);
                break;
            case InstallStatus.DOWNLOADING:
                lastInstallStatus = InstallStatus.DOWNLOADING;
                dispatcher.subscribe(new InstallStateNotifier(installState));
                break;
            case InstallStatus.INSTALLING:
                lastInstallStatus = InstallStatus.INSTALLING;
                dispatcher.subscribe(Callbacks::onInstalling);
                break;
            case InstallStatus.INSTALLED:
                dispatcher.subscribe(Callbacks::onInstalled);
                break;
            case InstallStatus.FAILED:
                // The branch depends on the last recorded status: after INSTALLING the dispatcher
                // gets onUpdateStarted, after DOWNLOADING it gets onInstallRequested, and with
                // none recorded it gets a ListenerRefreshConsumer holding this requestor.
                Optional.ofNullable(lastInstallStatus).ifPresentOrElse(status -> {
                    if (status == InstallStatus.INSTALLING) {
                        dispatcher.subscribe(Callbacks::onUpdateStarted);
                    } else {
                        dispatcher.subscribe(Callbacks::onInstallRequested);
                    }
                }, () -> dispatcher.subscribe(new ListenerRefreshConsumer(this)));

                break;
            case InstallStatus.DOWNLOADED:
                dispatcher.subscribe(Callbacks::onCompleted);
                break;
        }
    }

    @Override
    public void addObserver(Callbacks listener) {
        dispatcher.addObserver(listener);
    }

    @Override
    public void removeObserver(Callbacks listener) {
        dispatcher.removeObserver(listener);
    }

    @Override
    public void removeAllObservers() {
        dispatcher.removeAllObservers();
    }

    @Override
    public void forEachObserver(Callback<Callbacks> callback) {
        dispatcher.forEachObserver(callback);
    }

    @Override
    public void request(PlayStoreAppUpdateRequest updateRequest) {
        try {
            launchUpdateFlow(updateRequest);
        } catch (Throwable t) {
            Timber.e(t);
            dispatcher.subscribe(new ErrorNotifier(t));
        }
    }

    /**
     * Public and without its own catch, so a direct caller gets the RuntimeException, while
     * request turns it into an ErrorNotifier.
     */
    public void launchUpdateFlow(PlayStoreAppUpdateRequest updateRequest) {
        try {
            appUpdateManager.startUpdateFlowForResult(updateRequest.appUpdateAvailability.appUpdateInfo, updateRequest.request.getType(),
                    updateRequest.activity,
                    updateRequest.requestCode);
        } catch (IntentSender.SendIntentException exception) {
            // Wrapping the checked SendIntentException in an unchecked one lets launchUpdateFlow
            // declare no throws clause.
            throw new RuntimeException(exception);
        }
    }

    @Override
    public void onCreate() {
        // Listen for install state updates.
        appUpdateManager.registerListener(this);
    }

    @Override
    public void onDestroy() {
        // Stop listening for install state updates.
        appUpdateManager.unregisterListener(this);
        // Listeners held by dispatcher are dropped, but lastInstallStatus survives, so a FAILED
        // status after a later onCreate still branches on the old value.
        dispatcher.clear();
    }

    @Override
    public void onResume() {
        // Look up the current update info and hand it to InstallStatusListener.
        Task<com.google.android.play.core.appupdate.AppUpdateInfo> updateInfoTask = appUpdateManager.getAppUpdateInfo();
        updateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, GetUpdateInfoFailureLogger.INSTANCE);
        // InstallStatusListener is given this requestor itself, so it can call back into it; it
        // and GetUpdateInfoFailureLogger are both registered with the same main-thread executor.
        updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new InstallStatusListener(this));
    }

    @Override
    public void release() {
        // Ask for the downloaded update to be completed.
        appUpdateManager.completeUpdate()
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, CompleteUpdateFailureLogger.INSTANCE);
    }

    @Override
    public void subscribe(Callback<Callbacks> callback) {
        dispatcher.subscribe(callback);
    }
}
