/*
 * Builds the capture service's parts, as its service component hands them to it: the stores and
 * helpers it reads, and its components (the worker thread, the screenshot engine with the
 * screenshot result handler, the screen-recorder controller over the launcher and the device's
 * recorder, the trackers (the foreground notification and the floating button, which hear the
 * screenshots too), and the screen-off and shake triggers).
 */
package com.tools.screenshot.service;

import android.content.Context;
import android.hardware.SensorManager;

import com.app.main.recorder.settings.limit.RecordingSettings;
import com.library.android.kit.screenrecorder.RecordingContext;
import com.library.android.kit.screenrecorder.RecordingListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.capture.state.ServiceEventHandler;
import app.delete.MediaExistenceChecker;
import app.folder.MediaPathResolver;
import app.floating.FloatingButtonController;
import app.foreground.ForegroundNotificationController;
import app.inject.capture.plugin.ScreenOffPlugin;
import app.inject.capture.trigger.sensor.SensorTrigger;
import app.media.MediaProvider;
import app.media.MediaRepository;
import app.media.MediaStore;
import app.media.MediaStoreImpl;
import app.media.save.MediaSaver;
import app.preference.PreferenceStore;
import app.recording.RecorderLauncher;
import app.recording.RecorderSupplier;
import app.recording.ScreenRecorderController;
import app.recording.ScreenRecordingSaver;
import app.recording.TimeLimitNotifier;
import app.scheduler.ScreenshotScheduler;
import app.screenshot.media.MediaInserter;
import app.screenshot.media.MediaRequestFactory;
import app.screenshot2.ScreenshotResultHandler;
import app.task.ThreadDispatcher;
import lib.common.platform.core.base.service.ServiceHelper;
import lib.common.platform.core.capture.CaptureEngine;
import lib.screenshot.ScreenshotListener;
import lib.screenshot.app.service.ProjectionHolder;
import lib.screenshot.app.service.component.CaptureComponent;
import lib.screenshot.app.service.component.ComponentContainer;
import lib.screenshot.app.service.component.StatusComponent;
import lib.screenshot.app.service.component.TrackerComponent;
import lib.screenshot.app.service.listener.CaptureServiceListener;
import app.watermark.image.settings.ImageWatermarkPreference;
import app.watermark.text.settings.TextWatermarkPreference;
import lib.screenshot.app.store.StateStore;

/**
 * Has only the static inject method, which builds each part with new and assigns it straight to
 * the service's fields.
 */
public final class CaptureServiceModule {

    /**
     * Must run before the service reads any field it sets; each call builds fresh instances, so a
     * second call replaces them all and registers another result handler with the store.
     */
    public static void inject(CaptureService service) {
        PreferenceStore store = PreferenceStore.getInstance(service);
        // This one MediaStoreImpl is passed to the repository, the media inserter, the existence
        // checker and the recording saver, so they all share it.
        MediaStore mediaStore = new MediaStoreImpl(service, new MediaProvider(service));
        MediaRepository repository = new MediaRepository(mediaStore);
        service.preferences = store;
        service.runStatusPreference = new CaptureServiceRunStatusPreference(store);
        service.stateStore = new StateStore(store);
        // The eventBus field receives a MediaSaver over the content resolver and the repository.
        service.eventBus = new MediaSaver(service.getContentResolver(), repository);
        service.projectionHolder = new ProjectionHolder(service);
        service.helper = new ServiceHelper(service);
        // The analytics field receives a MediaPathResolver built on the service and the store.
        service.analytics = new MediaPathResolver(service, store);

        // A HashSet, so the trackers have no fixed order, and one equal to another by equals is
        // kept once.
        Set<CaptureServiceListener> trackers = new HashSet<>();
        trackers.add(new ForegroundNotificationController());
        trackers.add(new FloatingButtonController());
        trackers.add(new ImageWatermarkPreference(service, store));
        trackers.add(new TextWatermarkPreference(service, store));
        // A copy, so the result handler added below becomes a screenshot listener without becoming
        // a tracker; the copy compiles only because CaptureServiceListener is a
        // ScreenshotListener.
        Set<ScreenshotListener> screenshotListeners = new HashSet<>(trackers);
        ScreenshotResultHandler resultHandler = new ScreenshotResultHandler(service);
        // It hears the Preview setting while the service lives, as the floating button hears its own.
        store.registerListener(resultHandler);
        // Joins the screenshot listeners only, so the TrackerComponent never receives it.
        screenshotListeners.add(resultHandler);
        // One instance goes to both the launcher and the recording saver.
        MediaExistenceChecker partialFileRemover = new MediaExistenceChecker(mediaStore);
        // The launcher gets a single recorder supplier, wrapped in a one-element list.
        RecorderLauncher launcher = new RecorderLauncher(Collections.singletonList(RecorderSupplier.instance),
                new MediaInserter(mediaStore), new MediaRequestFactory(service, store), new RecordingContext(service),
                partialFileRemover);
        // timeLimit and saver are each passed to the controller twice: directly, and again inside
        // recordingListeners.
        TimeLimitNotifier timeLimit = new TimeLimitNotifier(service, new RecordingSettings(service));
        ScreenRecordingSaver saver = new ScreenRecordingSaver(mediaStore, service, partialFileRemover);
        Set<RecordingListener> recordingListeners = new HashSet<>();
        recordingListeners.add(timeLimit);
        recordingListeners.add(saver);
        ScreenRecorderController controller = new ScreenRecorderController(launcher, new ServiceEventHandler(),
                timeLimit, saver, recordingListeners);

        // Also a HashSet, so nothing here fixes the order in which the components are handled.
        Set<ComponentContainer<?>> components = new HashSet<>();
        // The scheduler gets a ThreadDispatcher created with the name "capture".
        components.add(new ScreenshotScheduler(new ThreadDispatcher("capture")));
        components.add(new CaptureComponent(new CaptureEngine(service, screenshotListeners)));
        components.add(new StatusComponent(controller));
        components.add(new TrackerComponent(trackers));
        components.add(new ScreenOffPlugin());
        // getSystemService can return null where the sensor service is missing; the cast then
        // hands null to SensorTrigger.
        components.add(new SensorTrigger((SensorManager) service.getSystemService(Context.SENSOR_SERVICE)));
        // Assigned last, replacing the service's whole component set in one step.
        service.components = components;
    }
}
