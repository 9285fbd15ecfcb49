/*
 * Starts a screen recording under a media projection. It inserts a video entry into the media
 * store, builds the output target, quality, frame sizes and audio flag from stored preferences,
 * and hands them to a ScreenRecorder. tryNextRecorder drives the flow: it polls one recorder
 * supplier, asks CaptureService's projection holder for a projection, and ProjectionCallback then
 * calls startRecording. A recoverable error moves on to the next supplier, while onFailed ends the
 * chain. The current ScreenRecording is kept in a shared field that listeners and handleError read
 * later, so captureService must be set before either entry point runs.
 */
package app.recording;

import timber.log.Timber;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Size;

import com.tools.screenshot.model.MediaType;
import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;
import com.tools.screenshot.service.CaptureService;

import app.delete.MediaFilter;
import app.quality.QualityMatchPredicate;
import app.quality.RecordingQuality;
import app.screenshot.media.MediaInserter;
import app.screenshot.media.MediaRequestFactory;
import app.util.AppUtils;

import lib.core.observable.BaseListObservable;
import com.library.base.common.listener.ListObservable;
import lib.core.observable.ListObservables;
import com.library.android.kit.screenrecorder.MaxSizeMapper;
import com.library.android.kit.screenrecorder.OutputTarget;
import com.library.android.kit.screenrecorder.ParamsConsumer;
import com.library.android.kit.screenrecorder.PathOutput;
import com.library.android.kit.screenrecorder.RecorderSession;
import com.library.android.kit.screenrecorder.RecordingContext;
import com.library.android.kit.screenrecorder.RecordingListener;
import com.library.android.kit.screenrecorder.RecordingParams;
import com.library.android.kit.screenrecorder.ScreenRecorder;
import com.library.android.kit.screenrecorder.UriOutput;
import com.library.android.kit.screenrecorder.ScreenOrientation;
import lib.android.commons.camera.SizeArrayMapper;
import app.preference.PreferenceStore;
import lib.android.commons.size.SizeComparators;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;

public class RecorderLauncher {

    public final MediaInserter mediaStore;

    public final MediaRequestFactory uriFactory;

    public final List<Supplier<ScreenRecorder>> recorderSuppliers;

    public final RecordingContext recordingContext;

    public final MediaFilter recorderRunner;

    /**
     * Replaced on every startRecording call, so listeners and handleError always see the most
     * recent attempt, not the one that created them.
     */
    public ScreenRecording session;

    /**
     * Must be non-null before startRecording or tryNextRecorder, which read its context and
     * projection holder without checks.
     */
    public CaptureService captureService;

    public RecorderLauncher(List<Supplier<ScreenRecorder>> recorderSuppliers,
                            MediaInserter mediaStore,
                            MediaRequestFactory uriFactory,
                            RecordingContext recordingContext,
                            MediaFilter recorderRunner) {
        this.recorderSuppliers = recorderSuppliers;
        this.mediaStore = mediaStore;
        this.uriFactory = uriFactory;
        this.recordingContext = recordingContext;
        this.recorderRunner = recorderRunner;
    }

    public static void startRecording(RecorderLauncher recorder,
                                      MediaProjection projection,
                                      Supplier<ScreenRecorder> supplier,
                                      RecorderCallback callback) {

        recorder.session = new ScreenRecording();
        // System.nanoTime keeps names from separate calls apart, so each attempt gets its own
        // media entry.
        String fileName = "SCAR_Recording_" + System.nanoTime() + ".mp4";
        recorder.session.fileName = fileName;
        Uri contentUri = recorder.mediaStore.insertMedia(recorder.uriFactory.createRetryRequest(true, recorder.session.fileName, MediaType.VIDEO));
        recorder.session.uri = contentUri;

        OutputTarget output;
        // On Android O and later the recorder writes through the content Uri. Earlier versions get
        // a file path taken from that same Uri.
        if (AppUtils.isAtLeastO()) {
            output = new UriOutput(recorder.session.uri, recorder.captureService);
        } else {
            output = new PathOutput(contentUri.getPath());
        }

        PreferenceStore preferenceStore = PreferenceStore.getOrCreateInstance(recorder.captureService.getApplicationContext());
        boolean saveExternalAudio = preferenceStore.getBoolean("pref_key_rec_ext_audio", true);

        // A quality is only picked when there are at least two to choose from
        RecordingQuality preferredQuality = null;
        if (!(RecordingQualityPreference.qualities.size() < 2)) {
            // The stored value must parse as an integer. A non-numeric string throws
            // NumberFormatException, which escapes this method and reaches ProjectionCallback,
            // which reports it as onFailed.
            int qualityPreference = Integer.parseInt(PreferenceStore.getOrCreateInstance(recorder.captureService.getApplicationContext())
                    .getString("pref_key_screen_rec_quality", RecordingQualityPreference.defaultQualityValue));
            preferredQuality = (RecordingQuality) com.google.common.collect.FluentIterable.from(RecordingQuality.all())
                    .firstMatch(new QualityMatchPredicate(qualityPreference))
                    .or(RecordingQualityPreference.defaultQuality);
            // An unsupported quality is dropped, so no CamcorderProfile is built and the plain
            // display size is used instead.
            if (!preferredQuality.isSupported()) {
                preferredQuality = null;
            }
        }
        Timber.d("preferred quality=%s", preferredQuality);

        Optional<CamcorderProfile> camcorderProfile = Optional.ofNullable(preferredQuality)
                .map(CamcorderProfileMapper.instance);

        RecordingContext recordingContext = recorder.recordingContext;
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(recordingContext.context);
        List<Size> videoSizes = new ArrayList<>();

        boolean isLandscape = recordingContext.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        String orientationPref = PreferenceStore.getOrCreateInstance(recordingContext.context.getApplicationContext())
                .getString("pref_screen_orientation", String.valueOf(0));
        ScreenOrientation[] orientations = ScreenOrientation.values();
        ScreenOrientation screenOrientation = null;
        // A later match overwrites an earlier one. If nothing matches the stored string,
        // screenOrientation stays null.
        for (int i = 0; i < 3; i++) {
            ScreenOrientation orientation = orientations[i];
            if (String.valueOf(orientation.value).equals(orientationPref)) {
                screenOrientation = orientation;
            }
        }
        // Falls back to AUTO when no orientation matches the preference
        Size size = com.google.common.base.Optional.fromNullable(screenOrientation).or(ScreenOrientation.AUTO).toSize(isLandscape, metrics);

        if (camcorderProfile.isPresent()) {
            CamcorderProfile cc = camcorderProfile.get();
            double aspectRatio = AppUtils.aspectRatio(size);
            // The profile side is picked to match the display's long axis. For example, a portrait
            // 1080x2340 display with a 1920x1080 profile takes width 1080, the profile's shorter
            // side. The height then follows from the display's aspect ratio.
            int width = size.getWidth() > size.getHeight() ? cc.videoFrameWidth : cc.videoFrameHeight;
            int height = (int) (width / aspectRatio);
            Size newSize = new Size(AppUtils.makeEven(width), AppUtils.makeEven(height));
            Timber.d("displaySize=%s aspectRatio=%f camcorderSize=(%dx%d) newSize=%s",
                    size, aspectRatio, cc.videoFrameWidth, cc.videoFrameHeight, newSize);
            videoSizes.add(newSize);
        } else {
            videoSizes.add(size);
        }

        // Index 0 is the preferred size. A MaxSizeMapper result may be appended after it as a
        // second candidate.
        Size preferredSize = videoSizes.get(0);

        // Collects every size the cameras can deliver to a MediaRecorder
        Context context = recordingContext.context;
        HashSet<Size> supportedSizes = new HashSet<>();
        // "camera" is the CameraManager service name. A device without it leaves the set empty.
        CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
        if (cameraManager != null) {
            try {
                // A CameraAccessException ends the loop early but keeps the sizes already
                // gathered.
                String[] cameraIds = cameraManager.getCameraIdList();
                for (String cameraId : cameraIds) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map == null) {
                        Timber.w("SCALER_STREAM_CONFIGURATION_MAP is null for facing=%d", facing);
                    } else {
                        Size[] outputSizes = map.getOutputSizes(MediaRecorder.class);
                        if (outputSizes != null && outputSizes.length > 0) {
                            supportedSizes.addAll(Arrays.asList(outputSizes));
                        }
                    }
                }
            } catch (CameraAccessException e) {
                Timber.e(e);
            }
        }
        Timber.d("mapToSizeArray=%s result=%s", SizeArrayMapper.class.getSimpleName(), supportedSizes);

        Size maxSupportedSize;
        if (!supportedSizes.isEmpty()) {
            // BY_SIZE picks the largest camera output. An empty set gives null, and then nothing
            // is appended below.
            maxSupportedSize = Collections.max(supportedSizes, SizeComparators.BY_SIZE);
        } else {
            maxSupportedSize = null;
        }
        Timber.d("clazz=%s result=%s", MediaRecorder.class.getSimpleName(), maxSupportedSize);

        Optional.ofNullable(maxSupportedSize).map(new MaxSizeMapper(preferredSize)).ifPresent(videoSizes::add);

        // Audio needs both the preference, which defaults to true, and a granted RECORD_AUDIO
        // permission.
        boolean saveAudio = saveExternalAudio && AppUtils.hasPermissionChecked(recordingContext.context, "android.permission.RECORD_AUDIO");
        int densityDpi = metrics.densityDpi;

        RecordingParams params = new RecordingParams(densityDpi, videoSizes, saveAudio, output);
        // The profile's settings are applied to params only when a quality was resolved.
        camcorderProfile.ifPresent(new ParamsConsumer(params));

        RecorderSession session = new RecorderSession(projection, params);
        // Failures from supplier.get or listener setup go to handleError without a recorder to release.
        // Failures from start go through handleError, which releases the recorder first.
        try {
            ScreenRecorder recorderRunner = supplier.get();
            ListObservable<RecordingListener> listeners = recorder.createListener(callback, recorderRunner);
            recorderRunner.setListeners(listeners);
            try {
                recorderRunner.start(session);
            } catch (Throwable e) {
                recorder.handleError(recorderRunner, e, callback);
            }
        } catch (Throwable e) {
            recorder.handleError(null, e, callback);
        }
    }

    /**
     * stop and release are guarded separately, so a failing stop still lets release run. Swapping
     * in an empty listener list keeps later recorder events from reaching the old callback.
     */
    public static void releaseRecorder(ScreenRecorder tryRecorder) {
        try {
            tryRecorder.stop();
        } catch (Throwable stop) {
            Timber.d(stop);
        }
        try {
            tryRecorder.release();
        } catch (Throwable release) {
            Timber.d(release);
        }
        tryRecorder.setListeners(ListObservables.create());
    }

    /**
     * onReset reports a start through callback.onStarted, and onFatalError goes through the same
     * cleanup as a failed start. The cast assumes ListObservables.create returns a
     * BaseListObservable.
     */
    public final ListObservable<RecordingListener> createListener(RecorderCallback callback, ScreenRecorder recorderRunner) {

        ListObservable<RecordingListener> listeners = ListObservables.create();

        RecordingListener listener = new RecordingListener() {

            @Override
            public void onFatalError(Throwable e) {
                RecorderLauncher.this.handleError(recorderRunner, e, callback);
            }

            @Override
            public void onReset() {
                callback.onStarted(recorderRunner, RecorderLauncher.this.session);
            }
        };

        ((BaseListObservable) listeners).observers.add(listener);
        return listeners;
    }

    /**
     * Each step is skipped when its value is null: no recorder, no session, or no Uri. onError is
     * always invoked last.
     */
    public final void handleError(ScreenRecorder recorder, Throwable e, RecorderCallback callback) {
        Optional.ofNullable(recorder).ifPresent(RecorderLauncher::releaseRecorder);
        Optional.ofNullable(this.session).map(recording -> recording.uri).ifPresent(new RecorderUriConsumer(this));
        callback.onError(e);
    }

    // Tries the queued recorders one after another until one starts
    public final void tryNextRecorder(Queue<Supplier<ScreenRecorder>> suppliers, RecorderCallback callback) {

        // poll removes the supplier, so each one is tried at most once. Recursion from onError
        // shares the same queue.
        Supplier<ScreenRecorder> supplier = suppliers.poll();
        if (supplier != null) {

            RecorderCallback next = new RecorderCallback() {

                @Override
                public void onStarted(ScreenRecorder recorder, ScreenRecording session) {
                    callback.onStarted(recorder, session);
                }

                @Override
                public void onError(Throwable t) {
                    Timber.e(t);
                    tryNextRecorder(suppliers, callback);
                }

                @Override
                public void onFailed(Throwable t) {
                    // Terminal failures, including projection errors, skip the remaining
                    // suppliers.
                    callback.onFailed(t);
                }
            };

            ProjectionCallback projectionCallback = new ProjectionCallback(RecorderLauncher.this, supplier, next);
            captureService.projectionHolder.requestProjection(projectionCallback);

        } else {
            // Reached when the queue starts empty or every supplier has reported onError.
            callback.onFailed(new RuntimeException("None of the screen recorders could be started!"));
        }
    }

    /**
     * onError marks a failure of one recorder attempt. onFailed marks a failure that ends the
     * whole attempt chain.
     */
    public interface RecorderCallback {

        void onStarted(ScreenRecorder recorder, ScreenRecording session);

        default void onError(Throwable t) { onFailed(t); }

        void onFailed(Throwable t);
    }
}
