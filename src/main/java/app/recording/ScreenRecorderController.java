/*
 * Fronts the screen recorder for the capture service. It acts as RecorderLauncher's callback,
 * keeps the recorder that actually started, and forwards stop, pause and resume to it on the
 * capture service's scheduler. All recording listeners sit in one ListObservable that is handed to
 * each started recorder. A created session reruns the launcher walk, a failure reaches every
 * listener as both error kinds, and release detaches the listeners and drops the recorder.
 */
package app.recording;

import app.scheduler.ScreenshotScheduler;
import app.capture.state.ServiceEventHandler;
import app.common.CollectionUtils;
import com.library.android.kit.screenrecorder.OutputTarget;
import com.library.android.kit.screenrecorder.RecorderSession;
import com.library.android.kit.screenrecorder.RecordingListener;
import com.library.android.kit.screenrecorder.RecordingStateTracker;
import com.library.android.kit.screenrecorder.ScreenRecorder;
import app.util.callback.Callback;
import com.library.base.common.listener.ConsentFormSupport;
import com.library.base.common.listener.ListObservable;
import app.task.ThreadScheduler;
import com.tools.screenshot.service.CaptureService;

import java.util.Optional;

import java.util.Set;

import timber.log.Timber;

public class ScreenRecorderController implements ScreenRecorder, ListObservable<RecordingListener>, RecorderLauncher.RecorderCallback, RecordingListener {

    /**
     * These listeners are supplied at construction, and release removes each of them from the
     * observable.
     */
    public final Set<RecordingListener> listenerSet;
    public final ServiceEventHandler serviceLocator;
    public final ScreenRecordingSaver saver;
    public final RecordingStateTracker stateTracker;
    public final Runnable ticker;
    public final RecorderLauncher manager;
    /**
     * Holds the running recorder. It is null before onStarted and after onFailure, onStateChanged
     * or release, and isRecording and isPaused report false while it is null.
     */
    public ScreenRecorder recorder;
    /**
     * These actions are bound at onStarted and run by stop, pause and resume. They are null until
     * then and after release.
     */
    public Runnable stopAction, pauseAction, resumeAction;
    /**
     * This observable starts fresh and can be swapped by setListeners, which moves no existing
     * entries across.
     */
    public ListObservable<RecordingListener> listeners;
    public final TimeLimitNotifier notifier;
    /**
     * Must be set before runInBackground or release, because both read it.
     */
    public CaptureService captureService;

    public ScreenRecorderController(RecorderLauncher manager, ServiceEventHandler serviceLocator, TimeLimitNotifier notifier, ScreenRecordingSaver saver, Set<RecordingListener> listeners) {
        this.listeners = ConsentFormSupport.createListObservable();
        this.manager = manager;
        this.serviceLocator = serviceLocator;
        this.notifier = notifier;
        this.saver = saver;
        this.listenerSet = listeners;
        this.ticker = new ListenerDispatchTask(this, manager);
        this.stateTracker = new RecordingStateTracker();
    }

    /**
     * Posts to the ThreadScheduler of the capture service's ScheduleComponent. Any throwable, such
     * as one from an unset captureService, is logged and swallowed, so callers never see a
     * failure.
     */
    public final void runInBackground(Runnable action) {
        try {
            ((ThreadScheduler) captureService.findComponent(ScreenshotScheduler.class)
                    .value)
                    .post(action);
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    @Override
    public void forEach(Callback action) {
        listeners.forEach(action);
    }

    @Override
    public void setListeners(ListObservable<RecordingListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void resume() {
        runInBackground(resumeAction);
    }

    @Override
    public void clear() {
        listeners.clear();
    }

    @Override
    public void release() {
        for (RecordingListener listener : listenerSet) {
            listeners.remove(listener);
        }

        // Service objects registered as listeners are detached too. The local listeners here is
        // the same observable as the field.
        Set services = captureService.findTrackerComponents();
        ListObservable listeners = this.listeners;
        CollectionUtils.forEach(services, listener -> listeners.remove(listener));


        listeners.remove(stateTracker);
        listeners.remove(this);

        Optional.ofNullable(recorder).ifPresent(recorder -> recorder.release());
        recorder = null;
        stopAction = null;
        pauseAction = null;
        resumeAction = null;

        serviceLocator.service = null;
    }

    @Override
    public void pause() {
        runInBackground(pauseAction);
    }

    @Override
    public void stop() {
        runInBackground(stopAction);
    }

    @Override
    public void add(RecordingListener listener) {
        listeners.add(listener);
    }

    @Override
    public void remove(RecordingListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isRecording() {
        return Optional.ofNullable(recorder)
                .map(ScreenRecorder::isRecording)
                .orElse(false);
    }

    @Override
    public boolean isPaused() {
        return Optional.ofNullable(recorder)
                .map(ScreenRecorder::isPaused)
                .orElse(false);
    }

    @Override
    public void onStarted(ScreenRecorder recorder, ScreenRecording recording) {
        Timber.d("started screenRecorder=%s with recording=%s", recorder, recording);
        this.recorder = recorder;
        saver.recording = recording;
        // Method references capture the recorder object now, so these actions keep targeting it
        // even after the field is cleared.
        stopAction = recorder::stop;
        pauseAction = this.recorder::pause;
        resumeAction = this.recorder::resume;
        // The recorder gets this same observable, so its events reach the listeners registered
        // here. Every listener is then told onReset.
        this.recorder.setListeners(listeners);
        listeners.forEach(RecordingListener::onReset);
    }

    @Override
    public void start(RecorderSession session) {
        // Schedules ListenerDispatchTask, which calls manager.tryNextRecorder with a fresh copy of
        // the supplier list and this controller as the callback.
        runInBackground(ticker);
    }

    @Override
    public void onFailed(Throwable error) {
        Timber.e(error);
        listeners.forEach(new ErrorDispatchConsumer(error));
    }

    @Override
    public void onFailure(Throwable error) {
        // Only the field is cleared, so status queries report false. The stored actions still
        // point at the earlier recorder until release or the next onStarted.
        recorder = null;
    }

    @Override
    public void onStateChanged(OutputTarget outputTarget) {
        recorder = null;
    }
}
