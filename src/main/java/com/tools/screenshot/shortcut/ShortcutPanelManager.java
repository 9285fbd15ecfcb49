/*
 * Keeps a shortcut panel in step with whether the capture service is running. Recording callbacks
 * and the host's onCreate each hand a task to the executor. A preference listener built around
 * this instance is registered in onCreate and removed in onDestroy, so the two calls must pair up
 * for the listener to be removed. refreshPanel reads the run status, asks the factory for a panel
 * for that state and hands the panel to the view.
 */
package com.tools.screenshot.shortcut;

import timber.log.Timber;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tools.screenshot.service.CaptureServiceRunStatusPreference;

import app.tasks.Task;

import modules.app.main.shortcut.OnCreateTask;
import modules.app.main.shortcut.OnFailureTask;
import modules.app.main.shortcut.OnFinishedTask;
import modules.app.main.shortcut.OnResultTask;
import modules.app.main.shortcut.PanelFactory;
import modules.app.main.shortcut.PanelPreferenceListener;
import modules.app.main.shortcut.PanelView;
import app.resource.HostLifecycleObserver;
import modules.shared.foundation.common.tasks.AsyncTasks;
import lib.core.commons.app.init.ApplicationInitializer;
import app.preference.PreferenceStore;
import com.library.android.kit.screenrecorder.OutputTarget;
import com.library.android.kit.screenrecorder.RecordingListener;

import java.util.concurrent.Executor;

public class ShortcutPanelManager implements ApplicationInitializer, RecordingListener, HostLifecycleObserver {

    public final PanelFactory panelFactory;

    public final PanelView panelView;

    public final PreferenceStore preferenceRegistry;

    public final CaptureServiceRunStatusPreference runStatusPreference;

    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    /**
     * Executor on which every lifecycle and recording callback runs its task; it is public and
     * non-final, so another executor can be assigned.
     */
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    public ShortcutPanelManager(PanelFactory panelFactory,
                                PanelView panelView,
                                PreferenceStore preferenceRegistry,
                                CaptureServiceRunStatusPreference runStatusPreference) {
        this.panelFactory = panelFactory;
        this.panelView = panelView;
        this.preferenceRegistry = preferenceRegistry;
        this.runStatusPreference = runStatusPreference;
        // The listener is created once here, and the same instance later goes to both
        // registerListener and unregisterListener, which is what lets onDestroy remove it.
        preferenceListener = new PanelPreferenceListener(this);
    }

    @Override
    public void onFailure(Throwable error) {
        // The error is not passed on; the task receives only this manager.
        AsyncTasks.run(executor, new OnFailureTask(this));
    }

    @Override
    public void onStateChanged(OutputTarget output) {
        AsyncTasks.run(executor, new OnResultTask(this));
    }

    @Override
    public void initialize(Application application) {
        // Observes the process lifecycle from initialization on; the Application
        // argument is not used.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void refreshPanel() {
        // Reads the run status synchronously on the calling thread, so the panel reflects the
        // preference value at the moment of the call.
        boolean isRunning = runStatusPreference.isRunning();
        ShortcutInfoCompat panel = panelFactory.create(isRunning);
        panelView.show(panel);
    }

    @Override
    public void onFinished() {
        AsyncTasks.run(executor, new OnFinishedTask(this));
    }

    @Override
    public void onCreate() {
        Timber.i("onCreate", new Object[0]);
        AsyncTasks.run(executor, new OnCreateTask(this));
        // The listener is registered only after the create task has been queued, and that task
        // runs asynchronously.
        preferenceRegistry.registerListener(preferenceListener);
    }

    @Override
    public void onDestroy() {
        Timber.i("onDestroy", new Object[0]);
        preferenceRegistry.unregisterListener(preferenceListener);
    }
}
