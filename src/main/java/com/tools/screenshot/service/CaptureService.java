/*
 * Runs screen capture as a state machine whose current CaptureState handles each start command.
 * Injected ComponentContainers are looked up by class through findComponent, and the convenience
 * finders unwrap the status, capture and tracker containers. onCreate starts in IdleState and
 * registers the run-status preference on the service lifecycle. onDestroy stops any media
 * projection, clears the held projection data, notifies every component through the current state,
 * and moves to FinishingState before releasing the binder.
 */
package com.tools.screenshot.service;

import timber.log.Timber;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import app.media.save.MediaSaver;
import app.preference.PreferenceStore;
import lib.common.platform.core.base.service.ServiceHelper;
import lib.common.platform.core.capture.CaptureEngine;
import com.library.android.kit.screenrecorder.RecordingListener;
import app.folder.MediaPathResolver;
import app.recording.ScreenRecorderController;
import lib.screenshot.app.service.CaptureServiceBase;
import lib.screenshot.app.service.ComponentCaster;
import lib.screenshot.app.service.ComponentNotFoundException;
import lib.screenshot.app.service.ProjectionHolder;
import lib.screenshot.app.service.ProjectionStopper;
import lib.screenshot.app.service.component.CaptureComponent;
import lib.screenshot.app.service.component.ComponentContainer;
import lib.screenshot.app.service.component.StatusComponent;
import lib.screenshot.app.service.component.TrackerComponent;
import lib.screenshot.app.service.listener.CaptureServiceListener;
import app.capture.state.CaptureState;
import app.capture.state.FinishingState;
import app.capture.state.IdleState;
import app.capture.state.ServiceNotifyConsumer;
import app.capture.state.StateTransitionListener;
import lib.screenshot.app.store.StateStore;
import app.common.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

public class CaptureService extends CaptureServiceBase implements SharedPreferences.OnSharedPreferenceChangeListener, RecordingListener {

    public static final int STATUS_UNSET = 0;

    @Inject
    public PreferenceStore preferences;

    @Inject
    public CaptureServiceRunStatusPreference runStatusPreference;

    @Inject
    public StateStore stateStore;

    @Inject
    public MediaSaver eventBus;

    @Inject
    public ProjectionHolder projectionHolder;

    @Inject
    public ServiceHelper helper;

    @Inject
    public Set<ComponentContainer<?>> components;

    @Inject
    public MediaPathResolver analytics;

    /**
     * The binder holds the service only weakly, so a client that keeps the binder does not keep a
     * destroyed service reachable.
     */
    public IBinder binder = new ServiceBinder(this);

    public final Collection<StateTransitionListener> listeners = new HashSet<>();

    /**
     * Assigned only in onCreate, so onStartCommand and onDestroy depend on onCreate having run
     * first.
     */
    public CaptureState coordinator;

    /** Factory method for the corresponding Intent */
    public static Intent createIntent(Context context) {
        return new Intent(context, CaptureService.class);
    }

    // Provides access to a specific component configured in this Service
    public <CONTAINEE, CONTAINER extends ComponentContainer<CONTAINEE>> CONTAINER findComponent(@NonNull Class<CONTAINER> containerClass) {
        // Returns the first container that is an instance of the requested class. Because the set
        // has no defined order, the pick among several matches is not fixed. When nothing matches,
        // orElseThrow throws the exception supplied by the ComponentNotFoundException built for
        // that class.
        return components
                .stream()
                .filter(containerClass::isInstance)
                .map(new ComponentCaster<>(containerClass))
                .findFirst()
                .orElseThrow(new ComponentNotFoundException(containerClass));
    }

    // Convenience methods to access the components

    public ScreenRecorderController findStatusComponent() {
        return findComponent(StatusComponent.class).get();
    }

    public CaptureEngine findCaptureComponent() {
        return findComponent(CaptureComponent.class).get();
    }

    public Set<CaptureServiceListener> findTrackerComponents() {
        return findComponent(TrackerComponent.class).get();
    }

    /************** Lifecycle **************/
    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.i("onCreate");
        // Every service starts in IdleState; onEnter is called only after the lifecycle observer
        // is added, so the state begins with the service fully wired.
        coordinator = new IdleState(this);
        // runStatusPreference's onCreate and onDestroy submit tasks that write the stored run
        // status as true and as false.
        getLifecycle().addObserver(runStatusPreference);
        coordinator.onEnter();
    }

    @Override
    public void onDestroy() {
        Timber.i("onDestroy");
        Objects.requireNonNull(projectionHolder);
        Timber.i("onDestroy stopping media projection");
        // The projection is stopped only when the holder has one; afterwards both fields are
        // cleared, so a stopped projection and its result data are not reused.
        projectionHolder.getProjection().ifPresent(new ProjectionStopper(projectionHolder));
        projectionHolder.projection = null;
        projectionHolder.resultData = null;
        CaptureState coordinator = this.coordinator;
        // Components are reached through the state's own service reference, and each is notified
        // before the switch to FinishingState.
        CollectionUtils.forEach(coordinator.service.components, new ServiceNotifyConsumer(coordinator));
        coordinator.changeState(new FinishingState(coordinator.service));
        // Clearing the field drops the service's own reference to the binder once the service is
        // going away.
        binder = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        Timber.v("onStartCommand intent=%s flags=%d startId=%d", AppUtils.intentToString(intent), flags, startId);
        // Whatever the current state returns becomes the restart mode that is reported back to the
        // system.
        return coordinator.handleStartCommand(intent);
    }

    // SharedPreference Listener
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // No preference changes are handled here
    }

    public static class ServiceBinder extends Binder {
        /**
         * get() returns null once the service has been collected, so callers must check for null
         * before using it.
         */
        public final WeakReference<CaptureService> serviceRef;
        public ServiceBinder(CaptureService service) {
            serviceRef = new WeakReference<>(service);
        }
    }


}
