/*
 * Simulates a flexible Play Store update with the fake manager and a runnable that raises download
 * progress in steps of ten. onStateUpdate steers that task before the parent sees each state:
 * status 2 creates it, and statuses 5 and 11 hand it to CancelDownloadConsumer. launchUpdateFlow
 * lets the parent launch and then has the fake user accept and the download start. release starts the fake
 * download through a delay callable, and onDestroy stops the task and unregisters.
 */
package com.zaltaza.android.wheelie.update.playstore.fake;

import android.annotation.SuppressLint;

import app.task.Task;
import app.task.ThreadScheduler;
import app.update.playstore.PlayStoreAppUpdateRequest;
import app.update.playstore.fake.CancelDownloadConsumer;
import app.update.playstore.fake.FakeDownloadDelayCallable;
import app.update.playstore.fake.FakeDownloadProgressCallable;
import app.update.playstore.fake.FakeDownloadProgressSupplier;
import app.update.playstore.fake.FakeDownloadStartFunction;
import app.update.playstore.fake.StopDownloadConsumer;

import com.google.android.play.core.install.InstallState;

import com.google.common.base.Preconditions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.util.Optional;

public class FlexibleFakePlayStoreAppUpdateRequestor extends FakePlayStoreAppUpdateRequestor {

    /**
     * Null until the first status-2 update, so every access goes through getProgressTask.
     */
    public DownloadProgressTask progressTask;

    public final Optional<DownloadProgressTask> getProgressTask() {
        return Optional.ofNullable(progressTask);
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void onStateUpdate(InstallState state) {

        switch (state.installStatus()) {
            case 11:
            case 5:
                getProgressTask().ifPresent(CancelDownloadConsumer.INSTANCE);
                break;

            case 2:
                // orElseGet keeps an existing task, so repeated status-2 updates don't restart
                // progress at zero.
                progressTask = getProgressTask().orElseGet(new FakeDownloadProgressSupplier(this));
                break;
        }

        // Every status, handled here or not, still reaches the parent after the local step.
        super.onStateUpdate(state);
    }

    // drives the fake update manager on through the flexible flow
    @Override
    public void launchUpdateFlow(PlayStoreAppUpdateRequest request) {

        super.launchUpdateFlow(request);

        // Runs only after the parent has launched the flow: the confirmation dialog must show, then
        // the fake user accepts and the download starts.
        Preconditions.checkState(((FakeAppUpdateManager) appUpdateManager).isConfirmationDialogVisible());
        ((FakeAppUpdateManager) appUpdateManager).userAcceptsUpdate();
        ((FakeAppUpdateManager) appUpdateManager).downloadStarts();
    }

    @Override
    public void onDestroy() {
        // Does not call super. It stops any progress task, unregisters this from appUpdateManager,
        // and clears the dispatcher itself.
        getProgressTask().ifPresent(StopDownloadConsumer.INSTANCE);
        appUpdateManager.unregisterListener(this);
        dispatcher.clear();
    }

    @Override
    public void release() {
        super.release();
        // Runs after the parent's release. The delay callable's result is mapped through
        // FakeDownloadStartFunction bound to this requestor.
        Task.fromCallable(FakeDownloadDelayCallable.INSTANCE)
                .mapOptional(new FakeDownloadStartFunction(this));
    }

    public class DownloadProgressTask implements Runnable {

        /**
         * Starts at 0 and rises by 10 per run. It is clamped at 100, so the tenth run reaches 100
         * and later runs keep it there.
         */
        public int progress = 0;
        public final ThreadScheduler listener;
        public final FlexibleFakePlayStoreAppUpdateRequestor requestor = FlexibleFakePlayStoreAppUpdateRequestor.this;

        public DownloadProgressTask(ThreadScheduler listener) {
            this.listener = listener;
        }

        @Override
        public void run() {

            progress += 10;
            progress = Math.min(progress, 100);

            // The callable receives this task, and with it the current progress and listener.
            Task.fromOptionalCallable(new FakeDownloadProgressCallable(this));
        }
    }
}
