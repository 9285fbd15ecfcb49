/*
 * Builds and hands out the app's shared objects, and wires them into the service, the ViewModels,
 * the activities and the fragments. Each accessor reads a volatile field, builds the object on
 * first use from other accessors, and stores it, so one call can pull in a chain such as
 * mediaTrash, then mediaRepository, then scopedMediaRepository. The static getX(component) helpers
 * do the same for members that nested classes reach. ServiceInjector fills CaptureService with
 * plugins. ViewModelComponentImpl maps ViewModel class names to SwitchingProviders, and
 * ActivityComponentImpl and FragmentComponentImpl assign the fields of activities and fragments.
 * Singletons are shared by all of these, while use cases, presenters and ViewModels are new for
 * each request.
 */
package app.inject;

import timber.log.Timber;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Vibrator;

import c.s.d0;

import com.zaltaza.android.allowance.PreferenceConsentRepository;
import com.zaltaza.android.allowance.consent.lib.ConsentLibConsentFormRepository;
import com.zaltaza.android.allowance.consent.lib.ConsentLibConsentRepository;
import com.zaltaza.android.wheelie.media.picker.IntentMediaPicker;
import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;
import com.zaltaza.android.wheelie.network.AbstractInternetConnectivityChecker;
import com.zaltaza.android.wheelie.network.PreQInternetConnectivityChecker;
import com.zaltaza.android.wheelie.network.QOrAboveInternetConnectivityChecker;
import com.zaltaza.android.wheelie.permission.ManageOverlayPermissionRequestor;
import com.zaltaza.android.wheelie.permission.ManifestSinglePermissionRequestor;
import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateHandler;
import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateRequestor;
import com.zaltaza.billboard.admob.AdmobRewardedAd;
import com.zaltaza.library.android.commons.app.review.AbstractInAppReviewer;
import com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.tools.screenshot.ScarApp;
import com.tools.screenshot.ad.ConsentedAd;
import com.tools.screenshot.chronicle.UserPropertiesUpdater;
import com.tools.screenshot.common.LightStatusBar;
import com.tools.screenshot.common.permission.MayIImpl;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;
import com.tools.screenshot.consent.ui.ConsentFormPresenter;
import com.tools.screenshot.home.HomeFragment;
import com.tools.screenshot.home.HomeViewModel;
import com.tools.screenshot.home.MainActivity;
import com.tools.screenshot.home.MainFragment;
import com.tools.screenshot.home.NavigationDrawerPresenter;
import com.tools.screenshot.media.delete.DeleteMediaFragment;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EditImageViewModel;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;
import com.tools.screenshot.media.editor.image.crop.CropImageViewModel;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.media.editor.image.merge.MergeImagesUseCaseImpl;
import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;
import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;
import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;
import com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorViewModel;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.editor.video.trim.TrimVideoViewModel;
import com.tools.screenshot.media.editor.video.userless.audioextractor.ExtractVideoAudioFragment;
import com.tools.screenshot.media.editor.video.userless.audioextractor.ExtractVideoAudioViewModel;
import com.tools.screenshot.media.editor.video.userless.mute.MuteVideoFragment;
import com.tools.screenshot.media.editor.video.userless.mute.MuteVideoViewModel;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.player.VideoPlayerActivity;
import com.tools.screenshot.media.player.VideoPlayerFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;
import com.tools.screenshot.media.share.ShareMediaFragment;
import com.tools.screenshot.media.share.ShareMediaUseCaseImpl;
import com.tools.screenshot.media.share.ShareMediaViewModel;
import com.tools.screenshot.media.viewer.grid.GridCapturedMedia;
import com.tools.screenshot.media.viewer.grid.GridCapturedMediaViewModel;
import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;
import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;
import com.tools.screenshot.media.viewer.slider.MediaSliderUseCaseImpl;
import com.tools.screenshot.media.viewer.slider.MediaSliderViewModel;
import com.tools.screenshot.media.viewer.slider.SliderCapturedMedia;
import com.tools.screenshot.permission.overlay.SettingsLauncherOverlayPermission;
import com.tools.screenshot.permission.overlay.WheelieOverlayPermission;
import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;
import com.tools.screenshot.premium.billingr.BillingrBillingService;
import com.tools.screenshot.premium.billingr.InAppPurchasesAcknowledger;
import com.tools.screenshot.premium.reward.BillboardPremiumStatusTrialAd;
import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;
import com.tools.screenshot.premium.ui.PremiumStatusFragment;
import com.tools.screenshot.premium.ui.PremiumStatusViewModel;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.SelectScreenRecorderRelativeFolderPathFragment;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsViewModel;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.CaptureServiceRunStatusPreference;
import com.tools.screenshot.service.PreferenceCaptureServiceInteractor;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSettingsFragment;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsFragment;
import com.tools.screenshot.shortcut.ShortcutPanelManager;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel;
import com.tools.screenshot.trigger.PreferenceFloatingButton;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;
import com.vincent.videocompressor.VideoController;

import app.inject.ad.AdEligibility;
import app.inject.capture.CaptureServiceNotifier;
import app.inject.capture.CaptureServiceStarter;
import app.inject.capture.feedback.CaptureFeedback;
import app.inject.capture.foreground.ForegroundPlugin;
import app.inject.capture.plugin.CapturePlugin;
import app.inject.capture.plugin.CaptureServicePlugin;
import app.inject.capture.plugin.OverlayPlugin;
import app.inject.capture.plugin.ScreenOffPlugin;
import app.inject.capture.plugin.SensorTriggerPlugin;
import app.inject.capture.plugin.ServiceStatePlugin;
import app.inject.capture.trigger.gesture.GestureTrigger;
import app.inject.capture.trigger.sensor.SensorTrigger;
import app.inject.capture.trigger.tap.TapTrigger;
import app.inject.common.links.ExternalLinks;
import app.inject.common.links.SupportLinks;
import app.inject.common.navigation.UpNavigator;
import app.inject.common.output.MediaFileNamer;
import app.inject.common.output.MediaUriResolver;
import app.inject.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPicker;
import app.inject.common.preferences.folder.scopedstorage.select.RelativeFolderPathRepository;
import app.inject.common.preferences.folder.scopedstorage.select.RelativeFolderPathValidator;
import app.inject.common.save.EditedImageSaver;
import app.inject.config.RemoteSettings;
import app.inject.consent.ConsentFormLauncher;
import app.inject.consent.ConsentRegions;
import app.inject.consent.ConsentStartObserver;
import app.inject.drawer.DrawerActions;
import app.inject.drawer.DrawerFragmentHost;
import app.inject.drawer.DrawerNavigator;
import app.inject.home.HomePreferences;
import app.inject.home.HomeStartObserver;
import app.inject.media.delete.MediaRemover;
import app.inject.media.delete.MediaTrash;
import app.inject.media.editor.image.crop.CropImageUseCase;
import app.inject.media.editor.image.merge.bitmap.BitmapMerger;
import app.inject.media.editor.image.v2.ImageEditorUseCase;
import app.inject.media.editor.image.v2.draw.usecase.OnImageDrawerUseCase;
import app.inject.media.editor.video.compress.CompressVideoUseCase;
import app.inject.media.editor.video.compress.VideoCompressionTask;
import app.inject.media.editor.video.frames.FrameExtractorUseCase;
import app.inject.media.editor.video.trim.TrimVideoUseCase;
import app.inject.media.editor.video.userless.audio.ExtractAudioUseCase;
import app.inject.media.editor.video.userless.mute.MuteNotifications;
import app.inject.media.editor.video.userless.mute.MuteVideoUseCase;
import app.inject.media.grid.GridMediaGrouper;
import app.inject.media.query.MediaQueryPreferences;
import app.inject.media.viewer.adapter.MediaGridAdapterFactory;
import app.inject.media.watermark.WatermarkStore;
import app.inject.premium.billing.BillingClients;
import app.inject.premium.billing.SkuProvider;
import app.inject.premium.trial.TrialClock;
import app.inject.recorder.RecordingCountdownPreferences;
import app.inject.recorder.RecordingSettingsListener;
import app.inject.screenshot.capture.CaptureResultHandler;
import app.inject.screenshot.capture.CaptureUseCase;
import app.inject.screenshot.capture.ScreenRecorderEngines;
import app.inject.screenshot.capture.ScreenshotNotifier;
import app.inject.screenshot.capture.ScreenshotTaker;
import app.inject.screenshot.events.CaptureEvents;
import app.inject.screenshot.events.EventBusCaptureEvents;
import app.inject.screenshot.events.NoOpCaptureEvents;
import app.inject.screenshot.notification.builder.NotificationFactory;
import app.inject.screenshot.overlay.hide.OverlayVisibilityController;
import app.inject.screenshot.overlay.view.bubble.BubbleOverlay;
import app.inject.screenshot.overlay.view.floating.FloatingOverlay;
import app.inject.shortcut.AndroidDynamicShortcuts;
import app.inject.shortcut.AndroidPinnedShortcuts;
import app.inject.shortcut.AndroidShortcutUpdater;
import app.inject.shortcut.DynamicShortcuts;
import app.inject.shortcut.NoOpShortcuts;
import app.inject.shortcut.PinnedShortcuts;
import app.inject.shortcut.ShortcutClickHandler;
import app.inject.shortcut.ShortcutUpdater;
import app.inject.startup.AppStartObserver;
import app.inject.update.RemoteUpdatePolicy;
import app.inject.update.UpdateSettings;
import app.inject.util.ContextProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import e.g.d.v.r;
import e.g.e.a0;
import e.g.e.c0.o;
import e.g.e.x;

import java.time.ZonedDateTime;
import java.util.Optional;
import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kit.android.analytics.AnalyticsObserver;
import kit.android.app.lifecycle.AppLifecycleObserver;
import kit.android.app.lifecycle.AppLifecycleObservers;
import kit.android.app.lifecycle.InstallTimeRecorder;
import kit.android.app.review.InAppReviewer;
import kit.android.app.review.ReviewPolicies;
import kit.android.app.review.ReviewPolicy;
import kit.android.app.review.TimeElapsedReviewPolicy;
import kit.android.broadcast.BroadcastObservable;
import kit.android.broadcast.FilterMatchingReceiver;
import kit.android.broadcast.ReceiverRegistration;
import kit.android.capture.CaptureListener;
import kit.android.capture.ScreenMetrics;
import kit.android.capture.recorder.MediaRecorderEngine;
import kit.android.documents.DocumentTreeAccess;
import kit.android.haptics.Haptics;
import kit.android.haptics.NoOpHaptics;
import kit.android.haptics.VibratorHaptics;
import kit.android.init.LibraryInitializer;
import kit.android.media.LegacyMediaRepository;
import kit.android.media.MediaRepository;
import kit.android.media.ScopedMediaRepository;
import kit.android.media.pick.MediaPicker;
import kit.android.notification.ProgressNotifier;
import app.preference.PreferenceStore;
import kit.android.settings.PreferenceBinder;
import kit.android.startup.StartupTaskRunner;
import kit.android.startup.StartupTasks;
import kit.android.system.StorageVolumes;
import kit.android.system.SystemTimer;
import kit.android.ui.MessagePresenter;
import kit.android.video.compress.VideoCompressor;
import kit.android.video.frames.FrameExtractor;
import kit.android.video.info.VideoInfoReader;
import kit.android.video.mute.AudioRemover;
import kit.android.video.trim.VideoTrimmer;
import kit.billing.BillingrClient;
import kit.commons.config.RemoteConfig;
import kit.commons.config.firebase.FirebaseBackedRemoteConfig;
import kit.commons.media.audio.extract.AndroidAudioExtractor;
import kit.commons.media.audio.task.AudioExtractionTask;
import kit.commons.media.slider.SliderPageTransformer;
import kit.commons.update.UpdatePolicy;
import kit.commons.update.play.PlayStoreUpdateChecker;
import kit.consent.ConsentRepository;
import kit.consent.ConsentStatusHolder;
import kit.consent.lib.ConsentLibClient;

/**
 * Application-scoped dependency graph. Every singleton is created lazily with double-checked
 * locking on a sentinel value.
 */
public final class AppComponent extends ApplicationComponent {
    /**
     * Each field starts as its own MemoizedSentinel and is replaced exactly once by the built
     * object. The sentinel also serves as the lock for that one field, so threads building
     * different objects never block each other. A thread that reads a non-sentinel value skips
     * locking entirely, and because the field is volatile that thread sees a fully constructed
     * object.
     */
    public volatile Object purchasesAcknowledger = new MemoizedSentinel();
    public volatile Object userPropertiesUpdater = new MemoizedSentinel();
    public volatile Object appStartObserver = new MemoizedSentinel();
    public volatile Object consentStartObserver = new MemoizedSentinel();
    public volatile Object libraryInitializer = new MemoizedSentinel();
    public volatile Object remoteConfig = new MemoizedSentinel();
    public volatile Object remoteSettings = new MemoizedSentinel();
    public volatile Object startupTasks = new MemoizedSentinel();
    public volatile Object startupTaskRunner = new MemoizedSentinel();
    public volatile Object homeStartObserver = new MemoizedSentinel();
    public volatile Object installTimeRecorder = new MemoizedSentinel();
    /**
     * Once built, this field always holds the Android implementation, even on old API levels.
     * dynamicShortcuts() applies its version fallback after reading the field, so the no-op object
     * is never stored here. The same holds for pinnedShortcuts below.
     */
    public volatile Object dynamicShortcuts = new MemoizedSentinel();
    public volatile Object pinnedShortcuts = new MemoizedSentinel();
    /**
     * Most preference-backed objects in this component receive this one PreferenceStore:
     * MediaFileNamer, WatermarkStore, NotificationFactory, the overlays, the run-status preference
     * and the ViewModels. All of them therefore read and write through the same store.
     */
    public volatile Object preferenceStore = new MemoizedSentinel();
    public volatile Object captureServiceRunStatusPreference = new MemoizedSentinel();
    public volatile Object shortcutPanelManager = new MemoizedSentinel();
    public volatile Object analyticsObserver = new MemoizedSentinel();
    public volatile Object appLifecycleObservers = new MemoizedSentinel();
    public volatile Object scopedMediaRepository = new MemoizedSentinel();
    /**
     * Holds whichever of the scoped or legacy repository mediaRepository() chose on its first
     * call. MediaTrash, MediaPicker, MediaUriResolver and every other caller of mediaRepository()
     * see that same choice.
     */
    public volatile Object mediaRepository = new MemoizedSentinel();
    /**
     * This is kept apart from preferenceStore. It is obtained once through c.w.e_2.a and is given
     * to the consent repository wrapper, to the premium trial objects and to
     * CustomizeFloatingButtonActivity.
     */
    public volatile Object sharedPreferences = new MemoizedSentinel();
    public volatile Object consentLibClient = new MemoizedSentinel();
    public volatile Object consentLibConsentRepository = new MemoizedSentinel();
    public volatile Object consentStatusHolder = new MemoizedSentinel();
    public volatile Object externalLinks = new MemoizedSentinel();
    public volatile Object supportLinks = new MemoizedSentinel();
    public volatile Object systemTimer = new MemoizedSentinel();
    public volatile Object reviewPolicy = new MemoizedSentinel();
    public volatile Object mediaGridAdapterFactory = new MemoizedSentinel();
    public volatile Object relativeFolderPathValidator = new MemoizedSentinel();
    public volatile Object mediaUriResolver = new MemoizedSentinel();
    public volatile Object mediaFileNamer = new MemoizedSentinel();
    public volatile Object mediaTrash = new MemoizedSentinel();
    public volatile Object mediaPicker = new MemoizedSentinel();
    public volatile Object watermarkStore = new MemoizedSentinel();
    public volatile Object mediaQueryPreferences = new MemoizedSentinel();
    public volatile Object gridMediaGrouper = new MemoizedSentinel();
    public volatile Object preferenceFloatingButton = new MemoizedSentinel();
    public volatile Object homePreferences = new MemoizedSentinel();
    public volatile Object captureServiceStarter = new MemoizedSentinel();
    public volatile Object shortcutUpdater = new MemoizedSentinel();
    public volatile Object skuProvider = new MemoizedSentinel();
    public volatile Object shortcutClickHandler = new MemoizedSentinel();
    public volatile Object floatingOverlay = new MemoizedSentinel();
    public volatile Object overlayVisibilityController = new MemoizedSentinel();
    public volatile Object bubbleOverlay = new MemoizedSentinel();
    public volatile Object screenMetrics = new MemoizedSentinel();
    public volatile Object captureFeedback = new MemoizedSentinel();
    public volatile Object notificationFactory = new MemoizedSentinel();
    public volatile Object screenshotNotifier = new MemoizedSentinel();
    public volatile Object captureResultHandler = new MemoizedSentinel();
    /**
     * Stores either EventBusCaptureEvents or NoOpCaptureEvents. Which one is decided on the first
     * capturePlugin() call and kept from then on.
     */
    public volatile Object captureEvents = new MemoizedSentinel();
    public volatile Object recordingSettingsListener = new MemoizedSentinel();
    public volatile Object recordingCountdownPreferences = new MemoizedSentinel();
    public volatile Object tapTrigger = new MemoizedSentinel();
    /**
     * Holds either a VibratorHaptics result or NoOpHaptics.INSTANCE. Which one is decided on the
     * first getVibrator call.
     */
    public volatile Object haptics = new MemoizedSentinel();
    /**
     * Every Context used here comes from ContextProvider.provideContext(applicationContextHolder).
     * The one exception is getHiltInternalFactoryFactory, which reads applicationContextHolder.a
     * directly.
     */
    public final f.a.a.c.d.a applicationContextHolder;

    /**
     * Only stores the context holder. Nothing is built here, so creating the component costs
     * nothing and each object is paid for on its first request.
     */
    public AppComponent(f.a.a.c.d.a applicationContextHolder, ConstructorMarker marker) {
        this.applicationContextHolder = applicationContextHolder;
    }

    /**
     * Returns a new PreferenceConsentRepository on every call. It wraps the shared
     * ConsentLibConsentRepository and the shared SharedPreferences, together with a freshly
     * configured Gson. Only the inner repository is memoized, so adEligibility,
     * consentFormPresenter and the premium ViewModel each get their own wrapper over the same
     * stored state.
     */
    public static ConsentRepository getConsentRepository(AppComponent component) {
        Object instance = component.consentLibConsentRepository;
        // The first read takes no lock, so once a repository is stored later calls go straight to
        // the cast. While the field still holds the sentinel, the code locks that sentinel and
        // reads the field again. If two threads arrive together, only the first builds the
        // repository and the second picks up what the first stored.
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.consentLibConsentRepository;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(component.applicationContextHolder);
                    // consentLibClient() is memoized as well, so this repository and
                    // consentFormPresenter share one ConsentLibClient.
                    ConsentLibClient client = component.consentLibClient();
                    Set<String> regions = ConsentRegions.CODES;
                    ConsentLibConsentRepository repository = new ConsentLibConsentRepository(context, client);
                    // DoubleCheck.reentrantCheck passes while the field still holds the sentinel.
                    // It throws IllegalStateException if a recursive request during construction
                    // already stored a different object there, so a dependency cycle fails at once
                    // instead of leaving two copies. Every memoized builder below repeats this
                    // check before it assigns the field.
                    DoubleCheck.reentrantCheck(component.consentLibConsentRepository, repository);
                    component.consentLibConsentRepository = repository;
                    latest = repository;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        ConsentLibConsentRepository repository = (ConsentLibConsentRepository) instance;
        SharedPreferences preferences = component.sharedPreferences();
        Set<String> regions = ConsentRegions.CODES;
        // Gson instance with default settings.
        o excluder = o.h;
        x longSerializationPolicy = x.DEFAULT;
        e.g.e.c_2 fieldNamingPolicy = e.g.e.c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<a0> factories;
        ArrayList factoryList = factories = new ArrayList<>();
        ArrayList<a0> hierarchyFactories;
        ArrayList hierarchyFactoryList = hierarchyFactories = new ArrayList<>();
        // With both factory lists empty, size is 0 and capacity is 0 + 0 + 3 = 3. allFactories is
        // created with that capacity and is still empty after the two reversed empty lists are
        // added.
        int size = factoryList.size();
        int capacity = hierarchyFactoryList.size() + size + 3;
        ArrayList<a0> allFactories;
        ArrayList allFactoryList = allFactories = new ArrayList<>(capacity);
        // Each list is reversed as it is added, so an entry added last would come first. The user
        // factories go in before the hierarchy factories. With both lists empty, neither the order
        // nor the reversal has any effect here.
        allFactoryList.addAll(factoryList);
        Collections.reverse(allFactoryList);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactoryList);
        Collections.reverse(reversedHierarchyFactories);
        allFactoryList.addAll(reversedHierarchyFactories);
        // The flags and numbers are passed by position as they stand. The resulting Gson has no
        // custom type adapter factories, because all three factory lists are empty.
        e.g.e.j_2 gson = new e.g.e.j_2(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false,
                false, false, longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
        // A new wrapper is returned on each call, so callers cannot compare repositories by
        // identity across calls. Any state they share lives in the inner repository and in
        // SharedPreferences.
        return new PreferenceConsentRepository(repository, preferences, gson);
    }

    /**
     * Memoizes the object returned by e.g.b.c.b.b_2.w(). ConsentFormLauncher, AdEligibility,
     * ConsentedAd and PremiumStatusViewModel all receive this same ConsentStatusHolder instance.
     */
    public static ConsentStatusHolder getConsentStatusHolder(AppComponent component) {
        Object instance = component.consentStatusHolder;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.consentStatusHolder;
                if (latest instanceof MemoizedSentinel) {
                    latest = e.g.b.c.b.b_2.w();
                    DoubleCheck.reentrantCheck(component.consentStatusHolder, latest);
                    component.consentStatusHolder = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (ConsentStatusHolder) instance;
    }

    /**
     * Builds a TimeElapsedReviewPolicy from the install time in the PreferenceStore and a span of
     * one day (1L, TimeUnit.DAYS). The policy is memoized, so the install time is read only once,
     * on the first call, and kept for the life of the component.
     */
    public static ReviewPolicy getDateRange(AppComponent component) {
        Object instance = component.reviewPolicy;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.reviewPolicy;
                if (latest instanceof MemoizedSentinel) {
                    // InstallTimeRecorder.getInstallTime is a static read over the shared store.
                    // inAppReviewer() and injectShare both get this policy object, so both see the
                    // same install time.
                    ZonedDateTime time = InstallTimeRecorder.getInstallTime(component.preferenceStore());
                    TimeElapsedReviewPolicy policy = new TimeElapsedReviewPolicy(time, 1L, TimeUnit.DAYS);
                    DoubleCheck.reentrantCheck(component.reviewPolicy, policy);
                    component.reviewPolicy = policy;
                    latest = policy;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (ReviewPolicy) instance;
    }

    /**
     * One SystemTimer for the whole component. EditImageFragment and
     * ImageWatermarkSettingsViewModel both receive it.
     */
    public static SystemTimer getSystemTimer(AppComponent component) {
        Object instance = component.systemTimer;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.systemTimer;
                if (latest instanceof MemoizedSentinel) {
                    latest = new SystemTimer();
                    DoubleCheck.reentrantCheck(component.systemTimer, latest);
                    component.systemTimer = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (SystemTimer) instance;
    }

    /**
     * Returns the memoized RelativeFolderPathValidator. The screenshot folder fragment and the
     * recorder folder fragment both receive this one object.
     */
    public static RelativeFolderPathValidator getConsentStore(AppComponent component) {
        Object instance = component.relativeFolderPathValidator;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.relativeFolderPathValidator;
                if (latest instanceof MemoizedSentinel) {
                    latest = new RelativeFolderPathValidator();
                    DoubleCheck.reentrantCheck(component.relativeFolderPathValidator, latest);
                    component.relativeFolderPathValidator = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (RelativeFolderPathValidator) instance;
    }

    /**
     * Returns the memoized MediaUriResolver built on mediaRepository(), so it works against
     * whichever repository that method chose. ScreenshotTaker, the crop use case and
     * EditedImageSaver all use it.
     */
    public static MediaUriResolver getRecordingSettings(AppComponent component) {
        Object instance = component.mediaUriResolver;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.mediaUriResolver;
                if (latest instanceof MemoizedSentinel) {
                    latest = new MediaUriResolver(component.mediaRepository());
                    DoubleCheck.reentrantCheck(component.mediaUriResolver, latest);
                    component.mediaUriResolver = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (MediaUriResolver) instance;
    }

    /**
     * Returns the memoized MediaFileNamer built from the application context and the shared
     * PreferenceStore. ScreenshotTaker, the crop use case and EditedImageSaver all share it.
     */
    public static MediaFileNamer getScreenRecorder(AppComponent component) {
        Object instance = component.mediaFileNamer;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.mediaFileNamer;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(component.applicationContextHolder);
                    PreferenceStore store = component.preferenceStore();
                    MediaFileNamer fileNamer = new MediaFileNamer(context, store);
                    DoubleCheck.reentrantCheck(component.mediaFileNamer, fileNamer);
                    component.mediaFileNamer = fileNamer;
                    latest = fileNamer;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (MediaFileNamer) instance;
    }

    /**
     * Returns the memoized MediaPicker over the chosen media repository and the application
     * context. CaptureService, EditImageViewModel, ImageWatermarkSettingsViewModel and
     * TrimVideoUseCase all hold this same picker.
     */
    public static MediaPicker getMediaPicker(AppComponent component) {
        Object instance = component.mediaPicker;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.mediaPicker;
                if (latest instanceof MemoizedSentinel) {
                    MediaRepository repository = component.mediaRepository();
                    Context context = ContextProvider.provideContext(component.applicationContextHolder);
                    MediaPicker picker = new MediaPicker(repository, context);
                    DoubleCheck.reentrantCheck(component.mediaPicker, picker);
                    component.mediaPicker = picker;
                    latest = picker;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (MediaPicker) instance;
    }

    /**
     * Returns the memoized WatermarkStore. The capture service, the image editor, the image
     * watermark settings and video trimming all hold the same instance, built over the shared
     * PreferenceStore.
     */
    public static WatermarkStore getWatermarkStore(AppComponent component) {
        Object instance = component.watermarkStore;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.watermarkStore;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(component.applicationContextHolder);
                    PreferenceStore store = component.preferenceStore();
                    WatermarkStore watermarkStore = new WatermarkStore(context, store);
                    DoubleCheck.reentrantCheck(component.watermarkStore, watermarkStore);
                    component.watermarkStore = watermarkStore;
                    latest = watermarkStore;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (WatermarkStore) instance;
    }

    /**
     * Returns the memoized MediaQueryPreferences over the shared PreferenceStore. The grid media
     * ViewModel (case 7) and the slider ViewModel (case 11) get the same object.
     */
    public static MediaQueryPreferences getMediaQueryPreferences(AppComponent component) {
        Object instance = component.mediaQueryPreferences;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.mediaQueryPreferences;
                if (latest instanceof MemoizedSentinel) {
                    PreferenceStore store = component.preferenceStore();
                    MediaQueryPreferences queryPreferences = new MediaQueryPreferences(store);
                    DoubleCheck.reentrantCheck(component.mediaQueryPreferences, queryPreferences);
                    component.mediaQueryPreferences = queryPreferences;
                    latest = queryPreferences;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (MediaQueryPreferences) instance;
    }

    /**
     * Returns the shared AndroidShortcutUpdater with no API-level check. injectService and
     * newHomeViewModel each replace it with NoOpShortcuts.UPDATER when SDK_INT is below 25, so any
     * new caller must apply that gate itself.
     */
    public static AndroidShortcutUpdater getOverlayStore(AppComponent component) {
        Object instance = component.shortcutUpdater;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.shortcutUpdater;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(component.applicationContextHolder);
                    AndroidShortcutUpdater updater = new AndroidShortcutUpdater(context);
                    DoubleCheck.reentrantCheck(component.shortcutUpdater, updater);
                    component.shortcutUpdater = updater;
                    latest = updater;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (AndroidShortcutUpdater) instance;
    }

    /**
     * Returns the memoized CaptureFeedback. capturePlugin() calls this twice, and both calls give
     * the same object.
     */
    public static CaptureFeedback getPremiumStatus(AppComponent component) {
        Object instance = component.captureFeedback;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.captureFeedback;
                if (latest instanceof MemoizedSentinel) {
                    latest = new CaptureFeedback();
                    DoubleCheck.reentrantCheck(component.captureFeedback, latest);
                    component.captureFeedback = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (CaptureFeedback) instance;
    }

    /**
     * Returns the memoized CaptureResultHandler, built from the chosen media repository, the
     * application context and the shared MediaTrash.
     */
    public static CaptureResultHandler getMediaSharer(AppComponent component) {
        Object instance = component.captureResultHandler;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.captureResultHandler;
                if (latest instanceof MemoizedSentinel) {
                    latest = new CaptureResultHandler(component.mediaRepository(),
                            ContextProvider.provideContext(component.applicationContextHolder), component.mediaTrash());
                    DoubleCheck.reentrantCheck(component.captureResultHandler, latest);
                    component.captureResultHandler = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (CaptureResultHandler) instance;
    }

    /**
     * Returns the memoized ScreenshotNotifier. It is built from the application context and
     * notificationFactory(), which is itself memoized and backed by the PreferenceStore.
     */
    public static ScreenshotNotifier getMediaSaver(AppComponent component) {
        Object instance = component.screenshotNotifier;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.screenshotNotifier;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(component.applicationContextHolder);
                    NotificationFactory factory = component.notificationFactory();
                    ScreenshotNotifier notifier = new ScreenshotNotifier(context, factory);
                    DoubleCheck.reentrantCheck(component.screenshotNotifier, notifier);
                    component.screenshotNotifier = notifier;
                    latest = notifier;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (ScreenshotNotifier) instance;
    }

    /**
     * getSystemService may return null, and Optional.ofNullable turns that into the same
     * NoOpHaptics fallback used when hasVibrator() is false. The choice is made on the first call
     * and kept, so a device that reports no vibrator keeps the no-op for the whole process.
     */
    public static Haptics getVibrator(AppComponent component) {
        Object instance = component.haptics;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = component.haptics;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(component.applicationContextHolder);
                    int level = Haptics.LEVEL;
                    // Falls back to a no-op when the device has no vibrator.
                    latest = (Haptics) Optional.ofNullable((Vibrator) context.getSystemService("vibrator"))
                            .filter(vibrator -> ((Vibrator) vibrator).hasVibrator()).map(VibratorHaptics.FACTORY)
                            .orElse(NoOpHaptics.INSTANCE);
                    // Throws NullPointerException with this message if the Optional chain ever
                    // yields null. Otherwise the value is stored like every other singleton.
                    Objects.requireNonNull(latest, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.haptics, latest);
                    component.haptics = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (Haptics) instance;
    }

    /**
     * The runner is built around a StartupTasks object that is memoized in its own field. That
     * inner check runs while the runner's sentinel is locked, so the startupTasks lock is always
     * taken after the startupTaskRunner lock and never the other way round.
     */
    public final StartupTaskRunner startupTaskRunner() {
        Object runnerInstance = startupTaskRunner;
        if (runnerInstance instanceof MemoizedSentinel) {
            synchronized (runnerInstance) {
                Object latestRunner = startupTaskRunner;
                if (latestRunner instanceof MemoizedSentinel) {
                    Object tasksInstance = startupTasks;
                    if (tasksInstance instanceof MemoizedSentinel) {
                        synchronized (tasksInstance) {
                            Object latestTasks = startupTasks;
                            if (latestTasks instanceof MemoizedSentinel) {
                                latestTasks = new StartupTasks();
                                DoubleCheck.reentrantCheck(startupTasks, latestTasks);
                                startupTasks = latestTasks;
                            }
                            Object previous = tasksInstance;
                            tasksInstance = latestTasks;
                        }
                    }
                    StartupTasks tasks = (StartupTasks) tasksInstance;
                    StartupTaskRunner runner = new StartupTaskRunner(tasks);
                    DoubleCheck.reentrantCheck(startupTaskRunner, runner);
                    startupTaskRunner = runner;
                    latestRunner = runner;
                }
                Object previous = runnerInstance;
                runnerInstance = latestRunner;
            }
        }
        return (StartupTaskRunner) runnerInstance;
    }

    /**
     * Both repositories are built on the first call. A LegacyMediaRepository wraps the scoped one,
     * and the scoped one is kept when c.e0.f_2.z() returns true, otherwise the legacy one. For
     * example, if z() returns false on that call, every later caller, including MediaTrash,
     * MediaPicker and MediaUriResolver, works through the legacy wrapper for the rest of the
     * process.
     */
    public final MediaRepository mediaRepository() {
        Object instance = mediaRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = mediaRepository;
                if (latest instanceof MemoizedSentinel) {
                    latest = scopedMediaRepository();
                    Context context = ContextProvider.provideContext(applicationContextHolder);
                    // scopedMediaRepository() is memoized, so this second call returns the same
                    // object already assigned to latest. The legacy wrapper therefore sits on top
                    // of that exact instance.
                    ScopedMediaRepository scoped = scopedMediaRepository();
                    LegacyMediaRepository legacy = new LegacyMediaRepository(context, scoped);
                    if (!app.util.AppUtils.isAtLeastQ()) {
                        latest = legacy;
                    }
                    Objects.requireNonNull(latest, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(mediaRepository, latest);
                    mediaRepository = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (MediaRepository) instance;
    }

    /**
     * MediaTrash wraps the chosen media repository. CaptureResultHandler and every MediaRemover
     * built in this component share this one instance.
     */
    public final MediaTrash mediaTrash() {
        Object instance = mediaTrash;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = mediaTrash;
                if (latest instanceof MemoizedSentinel) {
                    latest = new MediaTrash(mediaRepository());
                    DoubleCheck.reentrantCheck(mediaTrash, latest);
                    mediaTrash = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (MediaTrash) instance;
    }

    /**
     * The scoped repository is also used directly by the video compression case. That case wraps
     * it in a new LegacyMediaRepository no matter what mediaRepository() chose.
     */
    public final ScopedMediaRepository scopedMediaRepository() {
        Object instance = scopedMediaRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = scopedMediaRepository;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(applicationContextHolder);
                    ScopedMediaRepository repository = new ScopedMediaRepository(context);
                    DoubleCheck.reentrantCheck(scopedMediaRepository, repository);
                    scopedMediaRepository = repository;
                    latest = repository;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (ScopedMediaRepository) instance;
    }

    /**
     * HomeStartObserver has no dependencies. Its single instance is one of the observers gathered
     * by appLifecycleObserverSet.
     */
    public final HomeStartObserver homeStartObserver() {
        Object instance = this.homeStartObserver;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = this.homeStartObserver;
                if (latest instanceof MemoizedSentinel) {
                    latest = new HomeStartObserver();
                    DoubleCheck.reentrantCheck(this.homeStartObserver, latest);
                    this.homeStartObserver = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (HomeStartObserver) instance;
    }

    /**
     * PreferenceStore.create is called once with the application context, and requireNonNull
     * throws if it returns null. Because almost every other builder calls this method, it is
     * usually the first object created in a chain.
     */
    public final PreferenceStore preferenceStore() {
        Object instance = this.preferenceStore;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = this.preferenceStore;
                if (latest instanceof MemoizedSentinel) {
                    latest = PreferenceStore.create(ContextProvider.provideContext(applicationContextHolder));
                    Objects.requireNonNull(latest, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.preferenceStore, latest);
                    this.preferenceStore = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (PreferenceStore) instance;
    }

    /**
     * The set is not memoized itself: each call assembles a new set from members that are
     * memoized. injectScarApp calls it only while building AppLifecycleObservers under a lock, so
     * in practice it runs once. Building the set forces creation of every member, including
     * remoteSettings() with remoteConfig(), and shortcutPanelManager() with both shortcut objects
     * and the run-status preference.
     */
    public final Set<AppLifecycleObserver> appLifecycleObserverSet() {
        Object acknowledgerInstance = purchasesAcknowledger;
        if (acknowledgerInstance instanceof MemoizedSentinel) {
            synchronized (acknowledgerInstance) {
                Object latestAcknowledger = purchasesAcknowledger;
                if (latestAcknowledger instanceof MemoizedSentinel) {
                    // This BillingrClient is created only for the acknowledger. The premium
                    // ViewModel and adEligibility each call BillingClients.create for a client of
                    // their own.
                    BillingrClient client = BillingClients.create(ContextProvider.provideContext(applicationContextHolder));
                    InAppPurchasesAcknowledger acknowledger = new InAppPurchasesAcknowledger(client);
                    DoubleCheck.reentrantCheck(purchasesAcknowledger, acknowledger);
                    purchasesAcknowledger = acknowledger;
                    latestAcknowledger = acknowledger;
                }
                Object previous = acknowledgerInstance;
                acknowledgerInstance = latestAcknowledger;
            }
        }
        InAppPurchasesAcknowledger acknowledger = (InAppPurchasesAcknowledger) acknowledgerInstance;
        Object updaterInstance = this.userPropertiesUpdater;
        if (updaterInstance instanceof MemoizedSentinel) {
            synchronized (updaterInstance) {
                Object latestUpdater = this.userPropertiesUpdater;
                if (latestUpdater instanceof MemoizedSentinel) {
                    latestUpdater = new UserPropertiesUpdater();
                    DoubleCheck.reentrantCheck(this.userPropertiesUpdater, latestUpdater);
                    this.userPropertiesUpdater = latestUpdater;
                }
                Object previous = updaterInstance;
                updaterInstance = latestUpdater;
            }
        }
        UserPropertiesUpdater updater = (UserPropertiesUpdater) updaterInstance;
        Object appStartInstance = appStartObserver;
        if (appStartInstance instanceof MemoizedSentinel) {
            synchronized (appStartInstance) {
                Object latestAppStart = appStartObserver;
                if (latestAppStart instanceof MemoizedSentinel) {
                    latestAppStart = new AppStartObserver();
                    DoubleCheck.reentrantCheck(appStartObserver, latestAppStart);
                    appStartObserver = latestAppStart;
                }
                Object previous = appStartInstance;
                appStartInstance = latestAppStart;
            }
        }
        AppStartObserver startObserver = (AppStartObserver) appStartInstance;
        Object consentStartInstance = this.consentStartObserver;
        if (consentStartInstance instanceof MemoizedSentinel) {
            synchronized (consentStartInstance) {
                Object latestConsentStart = this.consentStartObserver;
                if (latestConsentStart instanceof MemoizedSentinel) {
                    latestConsentStart = new ConsentStartObserver();
                    DoubleCheck.reentrantCheck(this.consentStartObserver, latestConsentStart);
                    this.consentStartObserver = latestConsentStart;
                }
                Object previous = consentStartInstance;
                consentStartInstance = latestConsentStart;
            }
        }
        // Six observers are passed one by one and five more in the trailing array, eleven in all,
        // and the result is returned as the app's observer set. Adding an observer means adding it
        // to either group here.
        return e.g.c.b.k_2.A(acknowledger, updater, startObserver, (ConsentStartObserver) consentStartInstance,
                libraryInitializer(), remoteSettings(),
                new AppLifecycleObserver[]{startupTaskRunner(), homeStartObserver(), installTimeRecorder(),
                        shortcutPanelManager(), analyticsObserver()});
    }

    /**
     * requireNonNull throws if c.w.e_2.a returns null. Otherwise the result is stored once and
     * shared.
     */
    public final SharedPreferences sharedPreferences() {
        Object instance = sharedPreferences;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = sharedPreferences;
                if (latest instanceof MemoizedSentinel) {
                    latest = c.w.e_2.a(ContextProvider.provideContext(applicationContextHolder));
                    Objects.requireNonNull(latest, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(sharedPreferences, latest);
                    sharedPreferences = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (SharedPreferences) instance;
    }

    /**
     * The stored object is always AndroidDynamicShortcuts, and the check on API level 25 runs
     * again on every call after the memoized read. For example, on SDK_INT 24 the Android object
     * is still built and stored, but NoOpShortcuts.DYNAMIC is returned. On 25 or above the stored
     * object itself is returned.
     */
    public final DynamicShortcuts dynamicShortcuts() {
        Object instance = dynamicShortcuts;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = dynamicShortcuts;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(applicationContextHolder);
                    AndroidDynamicShortcuts shortcuts = new AndroidDynamicShortcuts(context);
                    DoubleCheck.reentrantCheck(dynamicShortcuts, shortcuts);
                    dynamicShortcuts = shortcuts;
                    latest = shortcuts;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        DynamicShortcuts shortcuts = (AndroidDynamicShortcuts) instance;
        // Shortcut APIs need API level 25.
        if ((Build.VERSION.SDK_INT >= 25 ? 1 : 0) == 0) {
            shortcuts = NoOpShortcuts.DYNAMIC;
        }
        Objects.requireNonNull(shortcuts, "Cannot return null from a non-@Nullable @Provides method");
        return shortcuts;
    }

    /**
     * Same pattern as dynamicShortcuts: AndroidPinnedShortcuts is built and memoized whatever the
     * API level, and NoOpShortcuts.PINNED is returned in its place when SDK_INT is below 25.
     */
    public final PinnedShortcuts pinnedShortcuts() {
        Object instance = this.pinnedShortcuts;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = this.pinnedShortcuts;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(applicationContextHolder);
                    AndroidPinnedShortcuts shortcuts = new AndroidPinnedShortcuts(context);
                    DoubleCheck.reentrantCheck(this.pinnedShortcuts, shortcuts);
                    this.pinnedShortcuts = shortcuts;
                    latest = shortcuts;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        PinnedShortcuts shortcuts = (AndroidPinnedShortcuts) instance;
        if ((Build.VERSION.SDK_INT >= 25 ? 1 : 0) == 0) {
            shortcuts = NoOpShortcuts.PINNED;
        }
        Objects.requireNonNull(shortcuts, "Cannot return null from a non-@Nullable @Provides method");
        return shortcuts;
    }

    /**
     * The manager receives the gated shortcut objects, so below API 25 it is built with the no-op
     * dynamic and pinned implementations and keeps them. The same instance is both a lifecycle
     * observer and the first capture listener in capturePlugin().
     */
    public final ShortcutPanelManager shortcutPanelManager() {
        Object instance = shortcutPanelManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = shortcutPanelManager;
                if (latest instanceof MemoizedSentinel) {
                    DynamicShortcuts dynamic = dynamicShortcuts();
                    PinnedShortcuts pinned = pinnedShortcuts();
                    PreferenceStore store = preferenceStore();
                    CaptureServiceRunStatusPreference preference = captureServiceRunStatusPreference();
                    ShortcutPanelManager manager = new ShortcutPanelManager(dynamic, pinned, store, preference);
                    DoubleCheck.reentrantCheck(shortcutPanelManager, manager);
                    shortcutPanelManager = manager;
                    latest = manager;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (ShortcutPanelManager) instance;
    }

    /**
     * Needs no dependencies. It is created the first time the lifecycle observer set is built.
     */
    public final LibraryInitializer libraryInitializer() {
        Object instance = this.libraryInitializer;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = this.libraryInitializer;
                if (latest instanceof MemoizedSentinel) {
                    latest = new LibraryInitializer();
                    DoubleCheck.reentrantCheck(this.libraryInitializer, latest);
                    this.libraryInitializer = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (LibraryInitializer) instance;
    }

    /**
     * Needs no dependencies. It is the last entry of the trailing observer array in
     * appLifecycleObserverSet.
     */
    public final AnalyticsObserver analyticsObserver() {
        Object instance = analyticsObserver;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = analyticsObserver;
                if (latest instanceof MemoizedSentinel) {
                    latest = new AnalyticsObserver();
                    DoubleCheck.reentrantCheck(analyticsObserver, latest);
                    analyticsObserver = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (AnalyticsObserver) instance;
    }

    /**
     * Gives the application its single AppLifecycleObservers object. The observer set is assembled
     * while this sentinel is locked, so injecting concurrently cannot produce two observer
     * collections. Every singleton that set reaches is created here as a side effect.
     */
    @Override
    public void injectScarApp(ScarApp app) {
        Object instance = this.appLifecycleObservers;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = this.appLifecycleObservers;
                if (latest instanceof MemoizedSentinel) {
                    Set<AppLifecycleObserver> set = appLifecycleObserverSet();
                    AppLifecycleObservers observers = new AppLifecycleObservers(set);
                    DoubleCheck.reentrantCheck(this.appLifecycleObservers, observers);
                    this.appLifecycleObservers = observers;
                    latest = observers;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        app.appLifecycleObservers = (AppLifecycleObservers) instance;
    }

    /**
     * Returns a new ActivityComponentBuilder, whose only state is a Service field.
     */
    @Override
    public f.a.a.c.a.d_2 serviceComponentBuilder() {
        return new ActivityComponentBuilder(null);
    }

    /**
     * The receiver gets the same repository instance as the rest of the app, so it works through
     * the scoped or legacy choice made in mediaRepository().
     */
    @Override
    public void injectReceiver(DeleteUriNotificationActionReceiver receiver) {
        receiver.mediaRepository = mediaRepository();
    }

    /**
     * Returns a new ActivityRetainedComponentBuilderImpl, which holds no state.
     */
    @Override
    public f.a.a.c.a.b_2 newActivityComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(null);
    }

    /**
     * RemoteSettings wraps the memoized RemoteConfig. The same object serves the recorder engine
     * choice in capturePlugin(), SkuProvider, RemoteUpdatePolicy and the lifecycle observer set.
     */
    public final RemoteSettings remoteSettings() {
        Object instance = remoteSettings;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = remoteSettings;
                if (latest instanceof MemoizedSentinel) {
                    RemoteConfig config = remoteConfig();
                    RemoteSettings settings = new RemoteSettings(config);
                    DoubleCheck.reentrantCheck(remoteSettings, settings);
                    remoteSettings = settings;
                    latest = settings;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (RemoteSettings) instance;
    }

    /**
     * Needs no dependencies. getDateRange reads the install time through InstallTimeRecorder's
     * static getInstallTime rather than through this instance.
     */
    public final InstallTimeRecorder installTimeRecorder() {
        Object instance = this.installTimeRecorder;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = this.installTimeRecorder;
                if (latest instanceof MemoizedSentinel) {
                    latest = new InstallTimeRecorder();
                    DoubleCheck.reentrantCheck(this.installTimeRecorder, latest);
                    this.installTimeRecorder = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (InstallTimeRecorder) instance;
    }

    /**
     * The starter is built from the application context and the shared run-status preference.
     * HomeViewModel and ShortcutClickHandler hold the same starter.
     */
    public final CaptureServiceStarter captureServiceStarter() {
        Object instance = captureServiceStarter;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = captureServiceStarter;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(applicationContextHolder);
                    CaptureServiceRunStatusPreference preference = captureServiceRunStatusPreference();
                    CaptureServiceStarter starter = new CaptureServiceStarter(context, preference);
                    DoubleCheck.reentrantCheck(captureServiceStarter, starter);
                    captureServiceStarter = starter;
                    latest = starter;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (CaptureServiceStarter) instance;
    }

    /**
     * Only one run-status preference exists. ShortcutPanelManager, CaptureServiceStarter,
     * CaptureService and each PreferenceCaptureServiceInteractor all reference it over the shared
     * PreferenceStore.
     */
    public final CaptureServiceRunStatusPreference captureServiceRunStatusPreference() {
        Object instance = captureServiceRunStatusPreference;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = captureServiceRunStatusPreference;
                if (latest instanceof MemoizedSentinel) {
                    PreferenceStore store = preferenceStore();
                    CaptureServiceRunStatusPreference preference = new CaptureServiceRunStatusPreference(store);
                    DoubleCheck.reentrantCheck(captureServiceRunStatusPreference, preference);
                    captureServiceRunStatusPreference = preference;
                    latest = preference;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (CaptureServiceRunStatusPreference) instance;
    }

    /**
     * Built once from the application context. The consent repository and every
     * ConsentLibConsentFormRepository share this client.
     */
    public final ConsentLibClient consentLibClient() {
        Object instance = consentLibClient;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = consentLibClient;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(applicationContextHolder);
                    Set<String> regions = ConsentRegions.CODES;
                    ConsentLibClient client = new ConsentLibClient(context);
                    DoubleCheck.reentrantCheck(consentLibClient, client);
                    consentLibClient = client;
                    latest = client;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (ConsentLibClient) instance;
    }

    /**
     * Calls e(context), b() and a() on e.g.d.c_2, in that order, before reading the config object
     * through firebaseApp.d, and then wraps it in FirebaseBackedRemoteConfig. All of this runs
     * once, under the lock, on the first request. That request normally comes from
     * appLifecycleObserverSet during injectScarApp.
     */
    public final RemoteConfig remoteConfig() {
        Object instance = remoteConfig;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = remoteConfig;
                if (latest instanceof MemoizedSentinel) {
                    e.g.d.c_2.e(ContextProvider.provideContext(applicationContextHolder));
                    e.g.d.c_2 firebaseApp = e.g.d.c_2.b();
                    firebaseApp.a();
                    e.g.d.v.i_2 firebaseRemoteConfig = firebaseApp.d.a(r.class).c();
                    latest = new FirebaseBackedRemoteConfig(firebaseRemoteConfig);
                    DoubleCheck.reentrantCheck(remoteConfig, latest);
                    remoteConfig = latest;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (RemoteConfig) instance;
    }

    /**
     * Built from the application context and the shared PreferenceStore. ScreenshotNotifier is its
     * only consumer here.
     */
    public final NotificationFactory notificationFactory() {
        Object instance = notificationFactory;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object latest = notificationFactory;
                if (latest instanceof MemoizedSentinel) {
                    Context context = ContextProvider.provideContext(applicationContextHolder);
                    PreferenceStore store = preferenceStore();
                    NotificationFactory factory = new NotificationFactory(context, store);
                    DoubleCheck.reentrantCheck(notificationFactory, factory);
                    notificationFactory = factory;
                    latest = factory;
                }
                Object previous = instance;
                instance = latest;
            }
        }
        return (NotificationFactory) instance;
    }

    /**
     * Fills a CaptureService's fields. Every call to injectService builds new plugin objects
     * around the component's shared singletons.
     */
    public final class ServiceInjector extends ServiceComponent {
        public ServiceInjector(Service service) {}

        /**
         * MediaPicker, PreferenceStore, the three overlay objects, WatermarkStore, Haptics and the
         * run-status preference all come from AppComponent. The plugin list, the notifier, the
         * screen-off chain and the capture use case are new for each service injected.
         */
        @Override
        public void injectService(CaptureService service) {
            service.mediaPicker = AppComponent.getMediaPicker(AppComponent.this);
            service.preferenceStore = AppComponent.this.preferenceStore();
            AppComponent floatingComponent = AppComponent.this;
            // FloatingOverlay is memoized on AppComponent, so every injected service shares one
            // floating overlay, built over the shared PreferenceStore.
            Object floatingInstance = floatingComponent.floatingOverlay;
            if (floatingInstance instanceof MemoizedSentinel) {
                synchronized (floatingInstance) {
                    Object latestFloating = floatingComponent.floatingOverlay;
                    if (latestFloating instanceof MemoizedSentinel) {
                        Context context = ContextProvider.provideContext(floatingComponent.applicationContextHolder);
                        PreferenceStore store = floatingComponent.preferenceStore();
                        FloatingOverlay overlay = new FloatingOverlay(context, store);
                        DoubleCheck.reentrantCheck(floatingComponent.floatingOverlay, overlay);
                        floatingComponent.floatingOverlay = overlay;
                        latestFloating = overlay;
                    }
                    Object previous = floatingInstance;
                    floatingInstance = latestFloating;
                }
            }
            FloatingOverlay floating = (FloatingOverlay) floatingInstance;
            AppComponent visibilityComponent = AppComponent.this;
            // OverlayVisibilityController needs only the application context and is shared the
            // same way.
            Object visibilityInstance = visibilityComponent.overlayVisibilityController;
            if (visibilityInstance instanceof MemoizedSentinel) {
                synchronized (visibilityInstance) {
                    Object latestVisibility = visibilityComponent.overlayVisibilityController;
                    if (latestVisibility instanceof MemoizedSentinel) {
                        Context context = ContextProvider.provideContext(visibilityComponent.applicationContextHolder);
                        OverlayVisibilityController controller = new OverlayVisibilityController(context);
                        DoubleCheck.reentrantCheck(visibilityComponent.overlayVisibilityController, controller);
                        visibilityComponent.overlayVisibilityController = controller;
                        latestVisibility = controller;
                    }
                    Object previous = visibilityInstance;
                    visibilityInstance = latestVisibility;
                }
            }
            OverlayVisibilityController visibilityController = (OverlayVisibilityController) visibilityInstance;
            AppComponent bubbleComponent = AppComponent.this;
            Object bubbleInstance = bubbleComponent.bubbleOverlay;
            if (bubbleInstance instanceof MemoizedSentinel) {
                synchronized (bubbleInstance) {
                    Object latestBubble = bubbleComponent.bubbleOverlay;
                    if (latestBubble instanceof MemoizedSentinel) {
                        Context context = ContextProvider.provideContext(bubbleComponent.applicationContextHolder);
                        PreferenceStore store = bubbleComponent.preferenceStore();
                        BubbleOverlay overlay = new BubbleOverlay(context, store);
                        DoubleCheck.reentrantCheck(bubbleComponent.bubbleOverlay, overlay);
                        bubbleComponent.bubbleOverlay = overlay;
                        latestBubble = overlay;
                    }
                    Object previous = bubbleInstance;
                    bubbleInstance = latestBubble;
                }
            }
            // The floating overlay, the visibility controller and the bubble overlay are grouped
            // by e.g.c.b.k_2.z and handed to one OverlayPlugin.
            e.g.c.b.k_2 overlays = e.g.c.b.k_2.z(floating, visibilityController, (BubbleOverlay) bubbleInstance);
            OverlayPlugin overlayPlugin = new OverlayPlugin(overlays);
            // A new SCREEN_OFF filter, receiver, registration and observable are built for each
            // injection, so each service instance has its own BroadcastObservable.
            IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
            FilterMatchingReceiver receiver = new FilterMatchingReceiver(filter);
            ReceiverRegistration registration = new ReceiverRegistration(filter, receiver);
            BroadcastObservable screenOffEvents = new BroadcastObservable(registration);
            ScreenOffPlugin screenOffPlugin = new ScreenOffPlugin(screenOffEvents);
            CapturePlugin capturePlugin = capturePlugin();
            // The progress notifier comes from MuteNotifications.create and is new per injection.
            // ServiceStatePlugin pairs it with the shared countdown preferences.
            ProgressNotifier progressNotifier = MuteNotifications.create(
                    ContextProvider.provideContext(AppComponent.this.applicationContextHolder));
            AppComponent countdownComponent = AppComponent.this;
            Object countdownInstance = countdownComponent.recordingCountdownPreferences;
            if (countdownInstance instanceof MemoizedSentinel) {
                synchronized (countdownInstance) {
                    Object latestCountdown = countdownComponent.recordingCountdownPreferences;
                    if (latestCountdown instanceof MemoizedSentinel) {
                        PreferenceStore store = countdownComponent.preferenceStore();
                        RecordingCountdownPreferences preferences = new RecordingCountdownPreferences(store);
                        DoubleCheck.reentrantCheck(countdownComponent.recordingCountdownPreferences, preferences);
                        countdownComponent.recordingCountdownPreferences = preferences;
                        latestCountdown = preferences;
                    }
                    Object previous = countdownInstance;
                    countdownInstance = latestCountdown;
                }
            }
            RecordingCountdownPreferences countdownPreferences = (RecordingCountdownPreferences) countdownInstance;
            // The plugins are passed in this order: overlay, screen-off, capture, service state,
            // sensor trigger and foreground. The empty CaptureServicePlugin array adds nothing.
            service.plugins = e.g.c.b.k_2.A(overlayPlugin, screenOffPlugin, capturePlugin,
                    new ServiceStatePlugin(progressNotifier, countdownPreferences), sensorTriggerPlugin(),
                    new ForegroundPlugin(), new CaptureServicePlugin[0]);
            service.watermarkStore = AppComponent.getWatermarkStore(AppComponent.this);
            service.haptics = AppComponent.getVibrator(AppComponent.this);
            Context context = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
            service.notifier = new CaptureServiceNotifier(context);
            service.runStatusPreference = AppComponent.this.captureServiceRunStatusPreference();
            // getOverlayStore performs no version check, so the gate is applied here. For example,
            // SDK_INT 24 gets NoOpShortcuts.UPDATER, while 25 and above get the shared
            // AndroidShortcutUpdater. requireNonNull then checks the value that was chosen.
            ShortcutUpdater shortcutUpdater = AppComponent.getOverlayStore(AppComponent.this);
            if (Build.VERSION.SDK_INT < 25) {
                shortcutUpdater = NoOpShortcuts.UPDATER;
            }
            Objects.requireNonNull(shortcutUpdater, "Cannot return null from a non-@Nullable @Provides method");
            service.shortcutUpdater = shortcutUpdater;
        }

        /**
         * Builds a new CapturePlugin and CaptureUseCase on every call. Apart from the engine pair,
         * the MediaRemover and the listener list, every collaborator is a component singleton.
         */
        public final CapturePlugin capturePlugin() {
            RemoteSettings settings = AppComponent.this.remoteSettings();
            // By default, ScreenRecorderEngines.DEFAULT comes first and MediaRecorderEngine::new
            // second.
            Supplier firstEngine = ScreenRecorderEngines.DEFAULT;
            Supplier secondEngine = MediaRecorderEngine::new;
            // The remote value is compared with "yrom" case-insensitively for the log line and is
            // read again for the check below. A null from getString makes equalsIgnoreCase return
            // false, which keeps the default order.
            Object[] logArgs = {"yrom".equalsIgnoreCase(settings.remoteConfig.getString("screen_recorder"))};
            Timber.i("treatYromScreenRecorderAsPrimaryRecorder=%s", logArgs);
            // Remote config can make the alternative recorder the primary one.
            if ("yrom".equalsIgnoreCase(settings.remoteConfig.getString("screen_recorder"))) {
                // For example, screen_recorder set to "YROM" swaps the pair, so
                // MediaRecorderEngine::new comes first and ScreenRecorderEngines.DEFAULT second.
                // Any other value leaves the order unchanged.
                Supplier swapped = secondEngine;
                secondEngine = firstEngine;
                firstEngine = swapped;
            }
            // The pair holds suppliers, not engines, and is new on each call. The taker receives
            // it with the shared resolver, file namer and screen metrics.
            e.g.c.b.i_2 engines = e.g.c.b.i_2.w(firstEngine, secondEngine);
            Objects.requireNonNull(engines, "Cannot return null from a non-@Nullable @Provides method");
            MediaUriResolver uriResolver = AppComponent.getRecordingSettings(AppComponent.this);
            MediaFileNamer fileNamer = AppComponent.getScreenRecorder(AppComponent.this);
            AppComponent metricsComponent = AppComponent.this;
            // ScreenMetrics is memoized on AppComponent and is built from the application context
            // the first time a capture plugin is made.
            Object metricsInstance = metricsComponent.screenMetrics;
            if (metricsInstance instanceof MemoizedSentinel) {
                synchronized (metricsInstance) {
                    Object latestMetrics = metricsComponent.screenMetrics;
                    if (latestMetrics instanceof MemoizedSentinel) {
                        Context context = ContextProvider.provideContext(metricsComponent.applicationContextHolder);
                        latestMetrics = new ScreenMetrics(context);
                        DoubleCheck.reentrantCheck(metricsComponent.screenMetrics, latestMetrics);
                        metricsComponent.screenMetrics = latestMetrics;
                    }
                    Object previous = metricsInstance;
                    metricsInstance = latestMetrics;
                }
            }
            ScreenMetrics screenMetrics = (ScreenMetrics) metricsInstance;
            MediaRepository repository = AppComponent.this.mediaRepository();
            Context context = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
            // A new MediaRemover is made for each capture plugin. e.g.b.c.b.b_2.l0 builds it from
            // the repository, a new MayIImpl and the shared MediaTrash, the same recipe as
            // ViewModelComponentImpl.mediaRemover().
            MediaRemover remover = e.g.b.c.b.b_2.l0(repository, new MayIImpl(context), AppComponent.this.mediaTrash());
            ScreenshotTaker taker = new ScreenshotTaker(engines, uriResolver, fileNamer, screenMetrics, remover);
            // The getters are memoized, so feedback and listenerFeedback are the same
            // CaptureFeedback. The result handler and the notifier likewise reach CaptureUseCase
            // twice, once directly and once inside the listener list.
            CaptureFeedback feedback = AppComponent.getPremiumStatus(AppComponent.this);
            ScreenshotNotifier notifier = AppComponent.getMediaSaver(AppComponent.this);
            CaptureResultHandler resultHandler = AppComponent.getMediaSharer(AppComponent.this);
            ShortcutPanelManager manager = AppComponent.this.shortcutPanelManager();
            CaptureFeedback listenerFeedback = AppComponent.getPremiumStatus(AppComponent.this);
            CaptureResultHandler listenerResultHandler = AppComponent.getMediaSharer(AppComponent.this);
            ScreenshotNotifier listenerNotifier = AppComponent.getMediaSaver(AppComponent.this);
            AppComponent eventsComponent = AppComponent.this;
            Object eventsInstance = eventsComponent.captureEvents;
            if (eventsInstance instanceof MemoizedSentinel) {
                synchronized (eventsInstance) {
                    Object latestEvents = eventsComponent.captureEvents;
                    if (latestEvents instanceof MemoizedSentinel) {
                        // c.e0.f_2.x() is checked once. When it returns true the events object is
                        // EventBusCaptureEvents over the instance from k.a.a.c_2.b(), otherwise
                        // NoOpCaptureEvents. The stored choice applies to every later capture
                        // plugin.
                        if (app.util.AppUtils.isAtLeastN()) {
                            k.a.a.c_2 eventBus = k.a.a.c_2.b();
                            latestEvents = new EventBusCaptureEvents(eventBus);
                        } else {
                            latestEvents = new NoOpCaptureEvents();
                        }
                        DoubleCheck.reentrantCheck(eventsComponent.captureEvents, latestEvents);
                        eventsComponent.captureEvents = latestEvents;
                    }
                    Object previous = eventsInstance;
                    eventsInstance = latestEvents;
                }
            }
            CaptureEvents captureEvents = (CaptureEvents) eventsInstance;
            AppComponent settingsComponent = AppComponent.this;
            // RecordingSettingsListener is memoized over the shared PreferenceStore and is the
            // last listener in the list.
            Object settingsInstance = settingsComponent.recordingSettingsListener;
            if (settingsInstance instanceof MemoizedSentinel) {
                synchronized (settingsInstance) {
                    Object latestSettings = settingsComponent.recordingSettingsListener;
                    if (latestSettings instanceof MemoizedSentinel) {
                        PreferenceStore store = settingsComponent.preferenceStore();
                        RecordingSettingsListener listener = new RecordingSettingsListener(store);
                        DoubleCheck.reentrantCheck(settingsComponent.recordingSettingsListener, listener);
                        settingsComponent.recordingSettingsListener = listener;
                        latestSettings = listener;
                    }
                    Object previous = settingsInstance;
                    settingsInstance = latestSettings;
                }
            }
            // The listeners are ordered as the shortcut panel manager, feedback, result handler,
            // notifier, capture events and the recording settings listener. The empty
            // CaptureListener array adds nothing.
            e.g.c.b.k_2 listeners = e.g.c.b.k_2.A(manager, listenerFeedback, listenerResultHandler, listenerNotifier,
                    captureEvents, (RecordingSettingsListener) settingsInstance, new CaptureListener[0]);
            CaptureUseCase useCase = new CaptureUseCase(taker, feedback, notifier, resultHandler, listeners);
            return new CapturePlugin(useCase);
        }

        /**
         * GestureTrigger and SensorTrigger are new per call, while TapTrigger is shared across
         * services. If getSystemService("sensor") returns null, requireNonNull throws
         * NullPointerException, so service injection fails.
         */
        public final SensorTriggerPlugin sensorTriggerPlugin() {
            GestureTrigger gestureTrigger = new GestureTrigger();
            AppComponent component = AppComponent.this;
            Object tapInstance = component.tapTrigger;
            if (tapInstance instanceof MemoizedSentinel) {
                synchronized (tapInstance) {
                    Object latestTap = component.tapTrigger;
                    if (latestTap instanceof MemoizedSentinel) {
                        latestTap = new TapTrigger();
                        DoubleCheck.reentrantCheck(component.tapTrigger, latestTap);
                        component.tapTrigger = latestTap;
                    }
                    Object previous = tapInstance;
                    tapInstance = latestTap;
                }
            }
            TapTrigger tap = (TapTrigger) tapInstance;
            SensorManager systemService = (SensorManager) ContextProvider
                    .provideContext(AppComponent.this.applicationContextHolder).getSystemService("sensor");
            Objects.requireNonNull(systemService, "Cannot return null from a non-@Nullable @Provides method");
            e.g.c.b.k_2 triggers = e.g.c.b.k_2.z(gestureTrigger, tap, new SensorTrigger(systemService));
            return new SensorTriggerPlugin(triggers);
        }
    }

    /**
     * Holds only a Service field and is returned by serviceComponentBuilder().
     */
    public final class ActivityComponentBuilder implements f.a.a.c.a.d_2 {
        public Service service;

        public ActivityComponentBuilder(ConstructorMarker marker) {}
    }

    /**
     * Owns only the lifecycle object. Everything else is reached through AppComponent.this.
     */
    public final class ActivityRetainedComponent extends RetainedComponent {
        public volatile Object lifecycle = new MemoizedSentinel();

        public ActivityRetainedComponent(ConstructorMarker marker) {}

        @Override
        public f.a.a.c.a.a activityComponentBuilder() {
            return new ActivityBuilder(null);
        }

        /**
         * One lifecycle object per retained component, created on the first request with the same
         * sentinel locking as the app-level singletons.
         */
        @Override
        public f.a.a.a getActivityRetainedLifecycle() {
            Object instance = this.lifecycle;
            if (instance instanceof MemoizedSentinel) {
                synchronized (instance) {
                    Object latest = this.lifecycle;
                    if (latest instanceof MemoizedSentinel) {
                        latest = new f.a.a.c.c.c_2.d_2();
                        DoubleCheck.reentrantCheck(this.lifecycle, latest);
                        this.lifecycle = latest;
                    }
                    Object previous = instance;
                    instance = latest;
                }
            }
            return (f.a.a.a) instance;
        }

        /**
         * The provider fields start null and are filled lazily by getHiltViewModelMap. Each
         * SwitchingProvider id selects one case in SwitchingProvider.get.
         */
        public final class ViewModelComponentImpl extends ViewModelComponent {
            /**
             * These fields are written without a lock. If two threads raced, both could create a
             * SwitchingProvider for the same id, and the two would behave identically because a
             * provider's only state is its id.
             */
            public volatile Provider<AppUpdateHandlerViewModel> appUpdateHandlerViewModelProvider;
            public volatile Provider<CompressVideoViewModel> compressVideoViewModelProvider;
            public volatile Provider<CountdownDurationPreferenceViewModel> countdownDurationPreferenceViewModelProvider;
            public volatile Provider cropImageViewModelProvider;
            public volatile Provider<DeleteMediaViewModel> deleteMediaViewModelProvider;
            public volatile Provider<EditImageViewModel> editImageViewModelProvider;
            public volatile Provider<ExtractVideoAudioViewModel> extractVideoAudioViewModelProvider;
            public volatile Provider<GridCapturedMediaViewModel> gridCapturedMediaViewModelProvider;
            public volatile Provider<HomeViewModel> homeViewModelProvider;
            public volatile Provider<ImageEditorViewModel> imageEditorViewModelProvider;
            public volatile Provider<ImageWatermarkSettingsViewModel> imageWatermarkSettingsViewModelProvider;
            public volatile Provider<MediaSliderViewModel> mediaSliderViewModelProvider;
            public volatile Provider<MergeImagesViewModel> mergeImagesViewModelProvider;
            public volatile Provider<MuteVideoViewModel> muteVideoViewModelProvider;
            public volatile Provider<OnImageDrawerViewModel> onImageDrawerViewModelProvider;
            public volatile Provider<PickAbsoluteFolderPathViewModel> pickAbsoluteFolderPathViewModelProvider;
            public volatile Provider<PremiumStatusViewModel> premiumStatusViewModelProvider;
            public volatile Provider<SelectRelativeFolderPathViewModel> selectRelativeFolderPathViewModelProvider;
            public volatile Provider<ShareMediaViewModel> shareMediaViewModelProvider;
            public volatile Provider<ShortcutClickHandlerViewModel> shortcutClickHandlerViewModelProvider;
            public volatile Provider<TextWatermarkSettingsViewModel> textWatermarkSettingsViewModelProvider;
            public volatile Provider<TrimVideoViewModel> trimVideoViewModelProvider;
            public volatile Provider<VideoFrameExtractorViewModel> videoFrameExtractorViewModelProvider;

            public ViewModelComponentImpl(c.s.y savedStateHandle) {}

            /**
             * The overlay permission chain (ManageOverlayPermissionRequestor inside
             * WheelieOverlayPermission inside SettingsLauncherOverlayPermission) is new per
             * ViewModel. The floating-button preference, home preferences, service starter and
             * shortcut updater are component singletons, with the updater gated on API level 25.
             */
            public static HomeViewModel newHomeViewModel(ViewModelComponentImpl component) {
                Context context = ContextProvider.provideContext(
                        component.retainedComponent().appComponent().applicationContextHolder);
                ManageOverlayPermissionRequestor requestor = new ManageOverlayPermissionRequestor();
                WheelieOverlayPermission permission = new WheelieOverlayPermission(context, requestor);
                SettingsLauncherOverlayPermission overlayPermission = new SettingsLauncherOverlayPermission(permission);
                AppComponent buttonComponent = component.retainedComponent().appComponent();
                // PreferenceFloatingButton is memoized on AppComponent over the shared
                // PreferenceStore, so every HomeViewModel reads the same object.
                Object buttonInstance = buttonComponent.preferenceFloatingButton;
                if (buttonInstance instanceof MemoizedSentinel) {
                    synchronized (buttonInstance) {
                        Object latestButton = buttonComponent.preferenceFloatingButton;
                        if (latestButton instanceof MemoizedSentinel) {
                            PreferenceStore store = buttonComponent.preferenceStore();
                            PreferenceFloatingButton button = new PreferenceFloatingButton(store);
                            DoubleCheck.reentrantCheck(buttonComponent.preferenceFloatingButton, button);
                            buttonComponent.preferenceFloatingButton = button;
                            latestButton = button;
                        }
                        Object previous = buttonInstance;
                        buttonInstance = latestButton;
                    }
                }
                PreferenceFloatingButton button = (PreferenceFloatingButton) buttonInstance;
                AppComponent homeComponent = component.retainedComponent().appComponent();
                // HomePreferences is memoized in the same way, on AppComponent over the shared
                // PreferenceStore.
                Object homeInstance = homeComponent.homePreferences;
                if (homeInstance instanceof MemoizedSentinel) {
                    synchronized (homeInstance) {
                        Object latestHome = homeComponent.homePreferences;
                        if (latestHome instanceof MemoizedSentinel) {
                            PreferenceStore store = homeComponent.preferenceStore();
                            HomePreferences preferences = new HomePreferences(store);
                            DoubleCheck.reentrantCheck(homeComponent.homePreferences, preferences);
                            homeComponent.homePreferences = preferences;
                            latestHome = preferences;
                        }
                        Object previous = homeInstance;
                        homeInstance = latestHome;
                    }
                }
                HomePreferences homePreferences = (HomePreferences) homeInstance;
                Context appContext = ContextProvider.provideContext(
                        component.retainedComponent().appComponent().applicationContextHolder);
                PreferenceStore store = component.retainedComponent().appComponent().preferenceStore();
                CaptureServiceRunStatusPreference preference =
                        component.retainedComponent().appComponent().captureServiceRunStatusPreference();
                // A new interactor is made per ViewModel, but it wraps the shared store and
                // run-status preference, so every interactor sees the same state.
                PreferenceCaptureServiceInteractor interactor = new PreferenceCaptureServiceInteractor(store, preference);
                CaptureServiceStarter starter = component.retainedComponent().appComponent().captureServiceStarter();
                ShortcutUpdater updater = AppComponent.getOverlayStore(component.retainedComponent().appComponent());
                // For example, SDK_INT 24 gives NoOpShortcuts.UPDATER, while 25 and above give the
                // shared AndroidShortcutUpdater from getOverlayStore.
                ShortcutUpdater shortcutUpdater = Build.VERSION.SDK_INT < 25 ? NoOpShortcuts.UPDATER : updater;
                Objects.requireNonNull(shortcutUpdater, "Cannot return null from a non-@Nullable @Provides method");
                return new HomeViewModel(overlayPermission, button, homePreferences, appContext, interactor, starter,
                        shortcutUpdater);
            }

            /**
             * The ShortcutClickHandler is memoized on AppComponent over the shared service
             * starter, while the ViewModel around it is new on each call.
             */
            public static ShortcutClickHandlerViewModel newShortcutClickHandlerViewModel(
                    ViewModelComponentImpl component) {
                AppComponent appComponent = component.retainedComponent().appComponent();
                Object instance = appComponent.shortcutClickHandler;
                if (instance instanceof MemoizedSentinel) {
                    synchronized (instance) {
                        Object latest = appComponent.shortcutClickHandler;
                        if (latest instanceof MemoizedSentinel) {
                            CaptureServiceStarter starter = appComponent.captureServiceStarter();
                            ShortcutClickHandler handler = new ShortcutClickHandler(starter);
                            DoubleCheck.reentrantCheck(appComponent.shortcutClickHandler, handler);
                            appComponent.shortcutClickHandler = handler;
                            latest = handler;
                        }
                        Object previous = instance;
                        instance = latest;
                    }
                }
                ShortcutClickHandler handler = (ShortcutClickHandler) instance;
                return new ShortcutClickHandlerViewModel(handler);
            }

            /**
             * Builds a new immutable map on each call from 23 class-name keys to providers. The
             * providers are cached in fields, so repeated calls return maps that share provider
             * instances. Each key must be a ViewModel's fully qualified name and must also be in
             * getHiltInternalFactoryFactory's key set. The ids 0 to 22 must match the cases in
             * SwitchingProvider.get.
             */
            @Override
            public Map<String, Provider<d0>> getHiltViewModelMap() {
                // The 23 passed here and to the builder equals the number of entries added below.
                // Keep both in step with the list when a ViewModel is added or removed.
                e.g.b.c.b.b_2.p(23, "expectedSize");
                e.g.c.b.j_2.a builder = new e.g.c.b.j_2.a<>(23);
                // Each provider is created on the first map build and reused after that. Id 0
                // selects the AppUpdateHandlerViewModel case.
                Provider appUpdateHandler = this.appUpdateHandlerViewModelProvider;
                if (appUpdateHandler == null) {
                    appUpdateHandler = new SwitchingProvider<>(0);
                    this.appUpdateHandlerViewModelProvider = appUpdateHandler;
                }
                builder.a("com.tools.screenshot.update.ui.AppUpdateHandlerViewModel", appUpdateHandler);
                Provider compressVideo = compressVideoViewModelProvider;
                if (compressVideo == null) {
                    compressVideo = new SwitchingProvider<>(1);
                    compressVideoViewModelProvider = compressVideo;
                }
                builder.a("com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel", compressVideo);
                Provider countdownDuration = countdownDurationPreferenceViewModelProvider;
                if (countdownDuration == null) {
                    countdownDuration = new SwitchingProvider<>(2);
                    countdownDurationPreferenceViewModelProvider = countdownDuration;
                }
                builder.a("com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel",
                        countdownDuration);
                Provider cropImage = cropImageViewModelProvider;
                if (cropImage == null) {
                    cropImage = new SwitchingProvider<>(3);
                    cropImageViewModelProvider = cropImage;
                }
                builder.a("com.tools.screenshot.media.editor.image.crop.CropImageViewModel", cropImage);
                Provider deleteMedia = this.deleteMediaViewModelProvider;
                if (deleteMedia == null) {
                    deleteMedia = new SwitchingProvider<>(4);
                    this.deleteMediaViewModelProvider = deleteMedia;
                }
                builder.a("com.tools.screenshot.media.delete.DeleteMediaViewModel", deleteMedia);
                Provider editImage = this.editImageViewModelProvider;
                if (editImage == null) {
                    editImage = new SwitchingProvider<>(5);
                    this.editImageViewModelProvider = editImage;
                }
                builder.a("com.tools.screenshot.media.editor.image.EditImageViewModel", editImage);
                Provider extractVideoAudio = extractVideoAudioViewModelProvider;
                if (extractVideoAudio == null) {
                    extractVideoAudio = new SwitchingProvider<>(6);
                    extractVideoAudioViewModelProvider = extractVideoAudio;
                }
                builder.a("com.tools.screenshot.media.editor.video.userless.audioextractor.ExtractVideoAudioViewModel",
                        extractVideoAudio);
                Provider gridCapturedMedia = gridCapturedMediaViewModelProvider;
                if (gridCapturedMedia == null) {
                    gridCapturedMedia = new SwitchingProvider<>(7);
                    gridCapturedMediaViewModelProvider = gridCapturedMedia;
                }
                builder.a("com.tools.screenshot.media.viewer.grid.GridCapturedMediaViewModel", gridCapturedMedia);
                // Id 8 delegates to newHomeViewModel rather than building inline.
                Provider home = homeViewModelProvider;
                if (home == null) {
                    home = new SwitchingProvider<>(8);
                    homeViewModelProvider = home;
                }
                builder.a("com.tools.screenshot.home.HomeViewModel", home);
                Provider imageEditor = imageEditorViewModelProvider;
                if (imageEditor == null) {
                    imageEditor = new SwitchingProvider<>(9);
                    imageEditorViewModelProvider = imageEditor;
                }
                builder.a("com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel", imageEditor);
                Provider imageWatermarkSettings = imageWatermarkSettingsViewModelProvider;
                if (imageWatermarkSettings == null) {
                    imageWatermarkSettings = new SwitchingProvider<>(10);
                    imageWatermarkSettingsViewModelProvider = imageWatermarkSettings;
                }
                builder.a("com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel",
                        imageWatermarkSettings);
                Provider mediaSlider = mediaSliderViewModelProvider;
                if (mediaSlider == null) {
                    mediaSlider = new SwitchingProvider<>(11);
                    mediaSliderViewModelProvider = mediaSlider;
                }
                builder.a("com.tools.screenshot.media.viewer.slider.MediaSliderViewModel", mediaSlider);
                Provider mergeImages = mergeImagesViewModelProvider;
                if (mergeImages == null) {
                    mergeImages = new SwitchingProvider<>(12);
                    mergeImagesViewModelProvider = mergeImages;
                }
                builder.a("com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel", mergeImages);
                Provider muteVideo = this.muteVideoViewModelProvider;
                if (muteVideo == null) {
                    muteVideo = new SwitchingProvider<>(13);
                    this.muteVideoViewModelProvider = muteVideo;
                }
                builder.a("com.tools.screenshot.media.editor.video.userless.mute.MuteVideoViewModel", muteVideo);
                Provider onImageDrawer = this.onImageDrawerViewModelProvider;
                if (onImageDrawer == null) {
                    onImageDrawer = new SwitchingProvider<>(14);
                    this.onImageDrawerViewModelProvider = onImageDrawer;
                }
                builder.a("com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel", onImageDrawer);
                Provider pickAbsoluteFolderPath = pickAbsoluteFolderPathViewModelProvider;
                if (pickAbsoluteFolderPath == null) {
                    pickAbsoluteFolderPath = new SwitchingProvider<>(15);
                    pickAbsoluteFolderPathViewModelProvider = pickAbsoluteFolderPath;
                }
                builder.a("com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel",
                        pickAbsoluteFolderPath);
                Provider premiumStatus = premiumStatusViewModelProvider;
                if (premiumStatus == null) {
                    premiumStatus = new SwitchingProvider<>(16);
                    premiumStatusViewModelProvider = premiumStatus;
                }
                builder.a("com.tools.screenshot.premium.ui.PremiumStatusViewModel", premiumStatus);
                Provider selectRelativeFolderPath = selectRelativeFolderPathViewModelProvider;
                if (selectRelativeFolderPath == null) {
                    selectRelativeFolderPath = new SwitchingProvider<>(17);
                    selectRelativeFolderPathViewModelProvider = selectRelativeFolderPath;
                }
                builder.a("com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel",
                        selectRelativeFolderPath);
                Provider shareMedia = this.shareMediaViewModelProvider;
                if (shareMedia == null) {
                    shareMedia = new SwitchingProvider<>(18);
                    this.shareMediaViewModelProvider = shareMedia;
                }
                builder.a("com.tools.screenshot.media.share.ShareMediaViewModel", shareMedia);
                // Id 19 delegates to newShortcutClickHandlerViewModel.
                Provider shortcutClickHandler = shortcutClickHandlerViewModelProvider;
                if (shortcutClickHandler == null) {
                    shortcutClickHandler = new SwitchingProvider<>(19);
                    shortcutClickHandlerViewModelProvider = shortcutClickHandler;
                }
                builder.a("com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel", shortcutClickHandler);
                Provider textWatermarkSettings = textWatermarkSettingsViewModelProvider;
                if (textWatermarkSettings == null) {
                    textWatermarkSettings = new SwitchingProvider<>(20);
                    textWatermarkSettingsViewModelProvider = textWatermarkSettings;
                }
                builder.a("com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsViewModel",
                        textWatermarkSettings);
                Provider trimVideo = trimVideoViewModelProvider;
                if (trimVideo == null) {
                    trimVideo = new SwitchingProvider<>(21);
                    trimVideoViewModelProvider = trimVideo;
                }
                builder.a("com.tools.screenshot.media.editor.video.trim.TrimVideoViewModel", trimVideo);
                Provider videoFrameExtractor = videoFrameExtractorViewModelProvider;
                if (videoFrameExtractor == null) {
                    videoFrameExtractor = new SwitchingProvider<>(22);
                    videoFrameExtractorViewModelProvider = videoFrameExtractor;
                }
                builder.a("com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorViewModel",
                        videoFrameExtractor);
                // Builds the immutable map, including its open-addressing hash table.
                builder.c = true;
                // builder.b is the number of entries added, and builder.a is the flat array of
                // alternating keys and values: key i sits at index 2i and its value at 2i+1. For
                // the 23 entries here, the keys occupy the even indexes 0 to 44.
                int size = builder.b;
                Object[] keysAndValues = builder.a;
                e.g.c.b.s map;
                // A count of zero returns the static s.l instance. A single entry is wrapped with
                // a null table and skips the probing below.
                if (size == 0) {
                    map = (e.g.c.b.s) e.g.c.b.s.l;
                } else {
                    Object hashTable = null;
                    if (size == 1) {
                        e.g.b.c.b.b_2.o(keysAndValues[0], keysAndValues[1]);
                        map = new e.g.c.b.s<>(null, keysAndValues, 1);
                    } else {
                        // keysAndValues.length >> 1 is the number of pairs the array can hold. For
                        // example, a 46-slot array holds 23 pairs.
                        e.g.b.c.b.b_2.r(size, keysAndValues.length >> 1);
                        // mask is tableSize - 1 and is applied with &, which keeps every bucket
                        // inside the table only when tableSize is a power of two.
                        int tableSize = e.g.c.b.k_2.v(size);
                        if (size == 1) {
                            e.g.b.c.b.b_2.o(keysAndValues[0], keysAndValues[1]);
                        } else {
                            int mask = tableSize - 1;
                            // The slot width follows the table size: bytes up to 128 slots, shorts
                            // up to 32768 and ints beyond that. Each slot stores an even key
                            // index, and the all-ones value left by Arrays.fill(-1) marks a free
                            // slot. With at most 128 slots, the largest key index is 2 × 127 =
                            // 254, one below the byte marker 255.
                            if (tableSize <= 128) {
                                byte[] byteTable = new byte[tableSize];
                                hashTable = byteTable;
                                Arrays.fill(byteTable, (byte) -1);
                                int entry = 0;
                                while (entry < size) {
                                    // keyIndex is always even, so keyIndex ^ 1 equals keyIndex +
                                    // 1, the value's position. For example, entry 5 gives key
                                    // index 10 and value index 11.
                                    int keyIndex = entry * 2 + 0;
                                    Object key = keysAndValues[keyIndex];
                                    Object value = keysAndValues[keyIndex ^ 1];
                                    e.g.b.c.b.b_2.o(key, value);
                                    // The starting bucket comes from b_2.z0(key.hashCode()) and is
                                    // masked at the top of each probe, so values outside the table
                                    // wrap into it.
                                    int bucket = e.g.b.c.b.b_2.z0(key.hashCode());
                                    while (true) {
                                        bucket &= mask;
                                        // & 0xff reads the signed byte as 0 to 255. For example, a
                                        // stored (byte) 200 reads back as -56 and masks to 200,
                                        // while the fill value -1 masks to 255.
                                        int existing = byteTable[bucket] & 0xff;
                                        if (existing == 255) {
                                            byteTable[bucket] = (byte) keyIndex;
                                            entry++;
                                            break;
                                        }
                                        // An equal key already in the table makes the method throw
                                        // through s.c. Two identical class-name strings registered
                                        // above would therefore fail the whole map build.
                                        if (keysAndValues[existing].equals(key)) {
                                            throw e.g.c.b.s.c(key, value, keysAndValues, existing);
                                        }
                                        // This is linear probing: the next bucket is tried, and
                                        // the mask at the top of the loop wraps it. With a mask of
                                        // 31, bucket 31 becomes 32 and masks to 0. The loop ends
                                        // only at a free slot, so the entry count must stay below
                                        // tableSize.
                                        bucket++;
                                    }
                                }
                            } else if (tableSize <= 32768) {
                                short[] shortTable = new short[tableSize];
                                hashTable = shortTable;
                                Arrays.fill(shortTable, (short) -1);
                                int entry = 0;
                                while (entry < size) {
                                    int keyIndex = entry * 2 + 0;
                                    Object key = keysAndValues[keyIndex];
                                    Object value = keysAndValues[keyIndex ^ 1];
                                    e.g.b.c.b.b_2.o(key, value);
                                    int bucket = e.g.b.c.b.b_2.z0(key.hashCode());
                                    while (true) {
                                        bucket &= mask;
                                        // & 0xffff reads the signed short as 0 to 65535, and 65535
                                        // marks a free slot, the same way the byte table uses 255.
                                        int existing = shortTable[bucket] & 0xffff;
                                        if (existing == 65535) {
                                            shortTable[bucket] = (short) keyIndex;
                                            entry++;
                                            break;
                                        }
                                        if (keysAndValues[existing].equals(key)) {
                                            throw e.g.c.b.s.c(key, value, keysAndValues, existing);
                                        }
                                        bucket++;
                                    }
                                }
                            } else {
                                int[] intTable = new int[tableSize];
                                hashTable = intTable;
                                Arrays.fill(intTable, -1);
                                int entry = 0;
                                while (entry < size) {
                                    int keyIndex = entry * 2 + 0;
                                    Object key = keysAndValues[keyIndex];
                                    Object value = keysAndValues[keyIndex ^ 1];
                                    e.g.b.c.b.b_2.o(key, value);
                                    int bucket = e.g.b.c.b.b_2.z0(key.hashCode());
                                    while (true) {
                                        bucket &= mask;
                                        // The int table needs no masking: a stored key index is
                                        // read back as is, and -1 marks a free slot.
                                        int existing = intTable[bucket];
                                        if (existing == -1) {
                                            intTable[bucket] = keyIndex;
                                            entry++;
                                            break;
                                        }
                                        if (keysAndValues[existing].equals(key)) {
                                            throw e.g.c.b.s.c(key, value, keysAndValues, existing);
                                        }
                                        bucket++;
                                    }
                                }
                            }
                        }
                        // The map keeps the filled table, the interleaved array and the entry
                        // count. Lookups depend on the table and the array staying in step, so
                        // neither is modified after this point.
                        map = new e.g.c.b.s<>(hashTable, keysAndValues, size);
                    }
                }
                return map;
            }

            /**
             * Returns a new MediaRemover on each call, built from the chosen repository, a new
             * MayIImpl and the shared MediaTrash. Cases 3, 4, 9 and 11 each get their own remover.
             */
            public final MediaRemover mediaRemover() {
                MediaRepository repository = AppComponent.this.mediaRepository();
                Context context = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
                return e.g.b.c.b.b_2.l0(repository, new MayIImpl(context), AppComponent.this.mediaTrash());
            }

            /**
             * Returns a new EditedImageSaver on each call, over the shared file namer, URI
             * resolver and repository. The merge, draw and frame-extractor ViewModels use it.
             */
            public final EditedImageSaver editedImageSaver() {
                return new EditedImageSaver(AppComponent.getScreenRecorder(AppComponent.this),
                        AppComponent.getRecordingSettings(AppComponent.this),
                        ContextProvider.provideContext(AppComponent.this.applicationContextHolder),
                        AppComponent.this.mediaRepository());
            }

            private ActivityRetainedComponent retainedComponent() {
                return ActivityRetainedComponent.this;
            }

            /**
             * Holds no state besides id, and get() does not cache, so every call builds a fresh
             * ViewModel with fresh use cases around the shared singletons.
             */
            public final class SwitchingProvider<T> implements Provider<T> {
                public final int id;

                public SwitchingProvider(int id) {
                    this.id = id;
                }

                /**
                 * Dispatches on id to one construction recipe. Ids 0 to 22 follow the registration
                 * order in getHiltViewModelMap, and any other id reaches the default case.
                 */
                @Override
                public T get() {
                    switch (this.id) {
                        // The object in e.g.b.c.b.b_2.a_4 is created at most once per process,
                        // under a lock on b_2's class. It is built from the application context,
                        // or from the given context when getApplicationContext() returns null. The
                        // object from its f.a() goes to both PlayStoreAppUpdateRequestor and
                        // PlayStoreUpdateChecker.
                        case 0:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                UpdatePolicy policy = UpdateSettings.POLICY;
                                int code = AppConstants.CODE;
                                e.g.b.d.a.a.v updateComponent;
                                synchronized (e.g.b.c.b.b_2.class) {
                                    if (e.g.b.c.b.b_2.a_4 == null) {
                                        Context applicationContext = context.getApplicationContext();
                                        Context appContext = applicationContext != null ? applicationContext : context;
                                        e.g.b.d.a.a.g_2 updateModule = new e.g.b.d.a.a.g_2(appContext);
                                        e.g.b.c.b.b_2.Z(updateModule, e.g.b.d.a.a.g_2.class);
                                        e.g.b.c.b.b_2.a_4 = new e.g.b.d.a.a.v(updateModule);
                                    }
                                    updateComponent = e.g.b.c.b.b_2.a_4;
                                }
                                e.g.b.d.a.a.b_2 updateManager = updateComponent.f.a();
                                PlayStoreAppUpdateRequestor requestor = new PlayStoreAppUpdateRequestor(updateManager);
                                PlayStoreUpdateChecker checker = new PlayStoreUpdateChecker(updateManager);
                                PlayStoreAppUpdateHandler handler = new PlayStoreAppUpdateHandler(checker, requestor);
                                RemoteSettings settings = component.outerRetainedComponent().appComponent().remoteSettings();
                                // RemoteUpdatePolicy reads the shared RemoteSettings, so it
                                // follows the same remote configuration as the recorder engine
                                // choice and SkuProvider.
                                RemoteUpdatePolicy updatePolicy = new RemoteUpdatePolicy(settings);
                                return (T) new AppUpdateHandlerViewModel(handler, updatePolicy);
                            }
                        // VideoController.instance is created by its own double-checked lock on
                        // VideoController.class. The compression task always gets a new
                        // LegacyMediaRepository over the shared scoped repository, whatever
                        // mediaRepository() chose, plus its own VideoInfoReader.
                        case 1:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                VideoController controller = VideoController.instance;
                                if (controller == null) {
                                    synchronized (VideoController.class) {
                                        controller = VideoController.instance;
                                        if (controller == null) {
                                            controller = new VideoController();
                                            VideoController.instance = controller;
                                        }
                                    }
                                }
                                VideoCompressor compressor = new VideoCompressor(controller, context);
                                Context taskContext = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                AppComponent appComponent = component.outerRetainedComponent().appComponent();
                                Context repositoryContext = ContextProvider.provideContext(appComponent.applicationContextHolder);
                                ScopedMediaRepository scoped = appComponent.scopedMediaRepository();
                                LegacyMediaRepository legacy = new LegacyMediaRepository(repositoryContext, scoped);
                                Context readerContext = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                VideoInfoReader infoReader = new VideoInfoReader(readerContext);
                                VideoCompressionTask task = new VideoCompressionTask(compressor, taskContext, legacy, infoReader);
                                CompressVideoUseCase useCase = new CompressVideoUseCase(task);
                                return (T) new CompressVideoViewModel(useCase);
                            }
                        // This ViewModel needs only the application context.
                        case 2:
                            {
                                Context context = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
                                return (T) new CountdownDurationPreferenceViewModel(context);
                            }
                        // The crop use case combines the shared URI resolver, file namer and
                        // repository with a new MediaRemover.
                        case 3:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                MediaUriResolver uriResolver = AppComponent.getRecordingSettings(
                                        component.outerRetainedComponent().appComponent());
                                MediaFileNamer fileNamer = AppComponent.getScreenRecorder(
                                        component.outerRetainedComponent().appComponent());
                                MediaRemover remover = component.mediaRemover();
                                MediaRepository repository = component.outerRetainedComponent().appComponent().mediaRepository();
                                CropImageUseCase useCase = new CropImageUseCase(uriResolver, fileNamer, remover, repository);
                                return (T) new CropImageViewModel(useCase);
                            }
                        // DeleteMediaViewModel gets its own remover, which still deletes through
                        // the shared MediaTrash.
                        case 4:
                            {
                                MediaRemover remover = ViewModelComponentImpl.this.mediaRemover();
                                return (T) new DeleteMediaViewModel(remover);
                            }
                        // EditImageViewModel gets the shared picker and watermark store together
                        // with the application context.
                        case 5:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                MediaPicker picker = AppComponent.getMediaPicker(component.outerRetainedComponent().appComponent());
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                WatermarkStore watermarkStore = AppComponent.getWatermarkStore(
                                        component.outerRetainedComponent().appComponent());
                                return (T) new EditImageViewModel(picker, context, watermarkStore);
                            }
                        // A new AndroidAudioExtractor and AudioExtractionTask are made for each
                        // ViewModel, and the use case writes through the shared repository.
                        case 6:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                MediaRepository repository = component.outerRetainedComponent().appComponent().mediaRepository();
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                AndroidAudioExtractor extractor = new AndroidAudioExtractor(context);
                                AudioExtractionTask task = new AudioExtractionTask(extractor);
                                Context useCaseContext = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                ExtractAudioUseCase useCase = new ExtractAudioUseCase(repository, task, useCaseContext);
                                return (T) new ExtractVideoAudioViewModel(useCase);
                            }
                        // GridMediaGrouper is memoized on AppComponent, while GridCapturedMedia is
                        // new per ViewModel, built over the shared store and query preferences.
                        case 7:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                PreferenceStore store = component.outerRetainedComponent().appComponent().preferenceStore();
                                MediaQueryPreferences queryPreferences = AppComponent.getMediaQueryPreferences(
                                        component.outerRetainedComponent().appComponent());
                                AppComponent appComponent = component.outerRetainedComponent().appComponent();
                                Object instance = appComponent.gridMediaGrouper;
                                if (instance instanceof MemoizedSentinel) {
                                    synchronized (instance) {
                                        Object latest = appComponent.gridMediaGrouper;
                                        if (latest instanceof MemoizedSentinel) {
                                            latest = new GridMediaGrouper();
                                            DoubleCheck.reentrantCheck(appComponent.gridMediaGrouper, latest);
                                            appComponent.gridMediaGrouper = latest;
                                        }
                                        Object previous = instance;
                                        instance = latest;
                                    }
                                }
                                GridMediaGrouper grouper = (GridMediaGrouper) instance;
                                GridCapturedMedia media = new GridCapturedMedia(context, store, queryPreferences, grouper);
                                return (T) new GridCapturedMediaViewModel(media);
                            }
                        case 8:
                            return (T) ViewModelComponentImpl.newHomeViewModel(ViewModelComponentImpl.this);
                        // ImageEditorUseCase is given only a new MediaRemover.
                        case 9:
                            {
                                MediaRemover remover = ViewModelComponentImpl.this.mediaRemover();
                                ImageEditorUseCase useCase = new ImageEditorUseCase(remover);
                                return (T) new ImageEditorViewModel(useCase);
                            }
                        // This ViewModel combines five dependencies: the application context, the
                        // PreferenceStore, SystemTimer, MediaPicker and WatermarkStore, all but
                        // the context memoized.
                        case 10:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                PreferenceStore store = component.outerRetainedComponent().appComponent().preferenceStore();
                                SystemTimer timer = AppComponent.getSystemTimer(component.outerRetainedComponent().appComponent());
                                MediaPicker picker = AppComponent.getMediaPicker(component.outerRetainedComponent().appComponent());
                                WatermarkStore watermarkStore = AppComponent.getWatermarkStore(
                                        component.outerRetainedComponent().appComponent());
                                return (T) new ImageWatermarkSettingsViewModel(context, store, timer, picker, watermarkStore);
                            }
                        // SliderCapturedMedia is new per ViewModel and reads through the same
                        // query preferences as the grid. The slider use case also gets its own
                        // remover.
                        case 11:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                PreferenceStore store = component.outerRetainedComponent().appComponent().preferenceStore();
                                MediaQueryPreferences queryPreferences = AppComponent.getMediaQueryPreferences(
                                        component.outerRetainedComponent().appComponent());
                                SliderCapturedMedia media = new SliderCapturedMedia(context, store, queryPreferences);
                                Context useCaseContext = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                MediaRemover remover = component.mediaRemover();
                                MediaSliderUseCaseImpl impl = new MediaSliderUseCaseImpl(media, useCaseContext, remover);
                                return (T) new MediaSliderViewModel(impl);
                            }
                        // The picker, the bitmap merger and the saver are all new for each merge
                        // ViewModel.
                        case 12:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                IntentMediaPicker picker = new IntentMediaPicker();
                                Context mergerContext = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                BitmapMerger merger = new BitmapMerger(mergerContext);
                                EditedImageSaver saver = component.editedImageSaver();
                                MergeImagesUseCaseImpl impl = new MergeImagesUseCaseImpl(picker, merger, saver);
                                return (T) new MergeImagesViewModel(context, impl);
                            }
                        // The mute use case is built inline here, with the same recipe as
                        // FragmentComponentImpl.muteVideoUseCase().
                        case 13:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                MediaRepository repository = component.outerRetainedComponent().appComponent().mediaRepository();
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                AudioRemover audioRemover = new AudioRemover(context);
                                Context useCaseContext = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                MuteVideoUseCase useCase = new MuteVideoUseCase(repository, audioRemover, useCaseContext);
                                return (T) new MuteVideoViewModel(useCase);
                            }
                        // The drawer use case wraps a new EditedImageSaver.
                        case 14:
                            {
                                EditedImageSaver saver = ViewModelComponentImpl.this.editedImageSaver();
                                OnImageDrawerUseCase useCase = new OnImageDrawerUseCase(saver);
                                return (T) new OnImageDrawerViewModel(useCase);
                            }
                        // StorageVolumes and DocumentTreeAccess are new per ViewModel. The picker
                        // stores its result through the shared PreferenceStore.
                        case 15:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                Context volumesContext = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                StorageVolumes volumes = new StorageVolumes(volumesContext);
                                Context documentsContext = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                DocumentTreeAccess treeAccess = new DocumentTreeAccess(documentsContext);
                                PreferenceStore store = component.outerRetainedComponent().appComponent().preferenceStore();
                                AbsoluteFolderPathPicker picker = new AbsoluteFolderPathPicker(context, volumes, treeAccess, store);
                                return (T) new PickAbsoluteFolderPathViewModel(picker);
                            }
                        // A new BillingrClient is made for each premium ViewModel, while
                        // SkuProvider is memoized on AppComponent over the shared RemoteSettings.
                        // The trial uses the shared SharedPreferences with a new TrialClock.
                        case 16:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                BillingrClient client = BillingClients.create(ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder));
                                AppComponent appComponent = component.outerRetainedComponent().appComponent();
                                Object instance = appComponent.skuProvider;
                                if (instance instanceof MemoizedSentinel) {
                                    synchronized (instance) {
                                        Object latest = appComponent.skuProvider;
                                        if (latest instanceof MemoizedSentinel) {
                                            RemoteSettings settings = appComponent.remoteSettings();
                                            SkuProvider provider = new SkuProvider(settings);
                                            DoubleCheck.reentrantCheck(appComponent.skuProvider, provider);
                                            appComponent.skuProvider = provider;
                                            latest = provider;
                                        }
                                        Object previous = instance;
                                        instance = latest;
                                    }
                                }
                                SkuProvider skuProvider = (SkuProvider) instance;
                                BillingrBillingService service = new BillingrBillingService(client, skuProvider);
                                int code = AppConstants.CODE;
                                SharedPreferences preferences = component.outerRetainedComponent().appComponent().sharedPreferences();
                                TrialClock clock = new TrialClock();
                                PreferencePremiumStatusTrial trial = new PreferencePremiumStatusTrial(preferences, clock);
                                ConsentRepository consentRepository = AppComponent.getConsentRepository(
                                        component.outerRetainedComponent().appComponent());
                                ConsentStatusHolder statusHolder = AppComponent.getConsentStatusHolder(
                                        component.outerRetainedComponent().appComponent());
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                // The connectivity checker is chosen by API level. For example,
                                // SDK_INT 29 gives QOrAboveInternetConnectivityChecker, and 28
                                // gives PreQInternetConnectivityChecker.
                                AbstractInternetConnectivityChecker checker = Build.VERSION.SDK_INT >= 29
                                        ? new QOrAboveInternetConnectivityChecker(context)
                                        : new PreQInternetConnectivityChecker(context);
                                return (T) new PremiumStatusViewModel(service, trial, consentRepository, statusHolder, checker);
                            }
                        // The folder-path repository is new per ViewModel and is backed by the
                        // shared PreferenceStore.
                        case 17:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                RelativeFolderPathRepository repository = new RelativeFolderPathRepository(
                                        component.outerRetainedComponent().appComponent().preferenceStore());
                                return (T) new SelectRelativeFolderPathViewModel(repository);
                            }
                        // The sharer and its use case need no component state.
                        case 18:
                            {
                                IntentMediaSharer sharer = new IntentMediaSharer();
                                ShareMediaUseCaseImpl impl = new ShareMediaUseCaseImpl(sharer);
                                return (T) new ShareMediaViewModel(impl);
                            }
                        case 19:
                            return (T) ViewModelComponentImpl.newShortcutClickHandlerViewModel(ViewModelComponentImpl.this);
                        // This ViewModel reads and writes text watermark settings through the
                        // shared PreferenceStore.
                        case 20:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                PreferenceStore store = component.outerRetainedComponent().appComponent().preferenceStore();
                                return (T) new TextWatermarkSettingsViewModel(context, store);
                            }
                        // The trim use case mixes a new VideoTrimmer with the shared repository,
                        // watermark store and picker.
                        case 21:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                VideoTrimmer trimmer = new VideoTrimmer(context);
                                Context useCaseContext = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                MediaRepository repository = component.outerRetainedComponent().appComponent().mediaRepository();
                                WatermarkStore watermarkStore = AppComponent.getWatermarkStore(
                                        component.outerRetainedComponent().appComponent());
                                MediaPicker picker = AppComponent.getMediaPicker(component.outerRetainedComponent().appComponent());
                                TrimVideoUseCase useCase = new TrimVideoUseCase(trimmer, useCaseContext, repository,
                                        watermarkStore, picker);
                                return (T) new TrimVideoViewModel(useCase);
                            }
                        // A new MediaMetadataRetriever is created for each frame-extractor
                        // ViewModel, so no retriever is shared between screens.
                        case 22:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Context context = ContextProvider.provideContext(
                                        component.outerRetainedComponent().appComponent().applicationContextHolder);
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                FrameExtractor extractor = new FrameExtractor(retriever, context);
                                EditedImageSaver saver = component.editedImageSaver();
                                FrameExtractorUseCase useCase = new FrameExtractorUseCase(extractor, saver);
                                return (T) new VideoFrameExtractorViewModel(useCase);
                            }
                        // An id outside 0 to 22 throws AssertionError carrying that id. A new
                        // ViewModel therefore needs a case here as well as a map entry.
                        default:
                            {
                                int id = this.id;
                                throw new AssertionError(id);
                            }
                    }
                }
            }

            /**
             * Returns the same outer instance as retainedComponent(). The SwitchingProvider cases
             * use this accessor.
             */
            final ActivityRetainedComponent outerRetainedComponent() {
                return ActivityRetainedComponent.this;
            }
        }

        /**
         * Holds only a savedStateHandle field, and a new builder is created for each factory
         * request.
         */
        public final class ViewModelComponentBuilder implements f.a.a.c.a.e_2 {
            public c.s.y savedStateHandle;

            public ViewModelComponentBuilder(ConstructorMarker marker) {}
        }

        /**
         * Each activity injection creates new LightStatusBar, MessagePresenter and UpNavigator
         * objects. Preference and repository objects come from AppComponent.
         */
        public final class ActivityComponentImpl extends ActivityComponent {
            public final Activity activity;

            public ActivityComponentImpl(Activity activity, ConstructorMarker marker) {
                this.activity = activity;
            }

            /**
             * Returns a new MayIImpl over the application context. Every fragment that needs a
             * permission checker gets its own.
             */
            public static MayIImpl newMayI(ActivityComponentImpl component) {
                Context context = ContextProvider.provideContext(
                        component.retainedComponent().appComponent().applicationContextHolder);
                return new MayIImpl(context);
            }

            /**
             * Pairs the Application with the set of ViewModel keys and a new
             * ViewModelComponentBuilder. The 23 strings must be exactly the keys registered in
             * getHiltViewModelMap, so keep both lists identical when a ViewModel is added or
             * removed.
             */
            @Override
            public f.a.a.c.b.c_2 getHiltInternalFactoryFactory() {
                // The context is read straight from applicationContextHolder.a and cast to
                // Application. requireNonNull throws if getApplicationContext() returns null.
                Application applicationContext =
                        (Application) AppComponent.this.applicationContextHolder.a.getApplicationContext();
                Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
                // Six keys are passed one by one and the other seventeen in the trailing array, 23
                // in all, matching the map's entry count.
                e.g.c.b.k_2 viewModelKeys = e.g.c.b.k_2.A("com.tools.screenshot.update.ui.AppUpdateHandlerViewModel",
                        "com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel",
                        "com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel",
                        "com.tools.screenshot.media.editor.image.crop.CropImageViewModel",
                        "com.tools.screenshot.media.delete.DeleteMediaViewModel",
                        "com.tools.screenshot.media.editor.image.EditImageViewModel",
                        new String[]{"com.tools.screenshot.media.editor.video.userless.audioextractor.ExtractVideoAudioViewModel",
                        "com.tools.screenshot.media.viewer.grid.GridCapturedMediaViewModel",
                        "com.tools.screenshot.home.HomeViewModel",
                        "com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel",
                        "com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel",
                        "com.tools.screenshot.media.viewer.slider.MediaSliderViewModel",
                        "com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel",
                        "com.tools.screenshot.media.editor.video.userless.mute.MuteVideoViewModel",
                        "com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel",
                        "com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel",
                        "com.tools.screenshot.premium.ui.PremiumStatusViewModel",
                        "com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel",
                        "com.tools.screenshot.media.share.ShareMediaViewModel",
                        "com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel",
                        "com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsViewModel",
                        "com.tools.screenshot.media.editor.video.trim.TrimVideoViewModel",
                        "com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorViewModel"});
                ViewModelComponentBuilder builder = new ViewModelComponentBuilder(null);
                return new f.a.a.c.b.c_2(applicationContext, viewModelKeys, builder);
            }

            /**
             * The activity injectors only assign fields. Each call creates a new LightStatusBar,
             * so no two activities share one.
             */
            @Override
            public void attachTo(WatermarkSettingsActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
            }

            @Override
            public void injectShortcut(ShortcutClickHandlerActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
                activity.messagePresenter = new MessagePresenter();
            }

            @Override
            public void injectScreenshotReceiver(ScreenshotActionReceiverActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
            }

            @Override
            public void injectMain(MainActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
                activity.messagePresenter = new MessagePresenter();
            }

            @Override
            public void injectTools(RecordingToolsActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
            }

            /**
             * This activity receives both the shared PreferenceStore and the shared
             * SharedPreferences, the same instances the rest of the component uses.
             */
            @Override
            public void injectFloatingSettings(CustomizeFloatingButtonActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
                activity.preferenceStore = AppComponent.this.preferenceStore();
                activity.sharedPreferences = AppComponent.this.sharedPreferences();
            }

            @Override
            public void injectSlider(MediaSliderActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
            }

            @Override
            public void injectSettings(SettingsActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
                activity.upNavigator = new UpNavigator();
            }

            @Override
            public void injectPlayer(VideoPlayerActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
                activity.upNavigator = new UpNavigator();
            }

            @Override
            public void injectImageEditor(ImageEditorActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
            }

            /**
             * MayIImpl is built inline here over the application context, the same recipe as
             * newMayI. The permission requestor is new per activity.
             */
            @Override
            public void injectPermissions(RequestPermissionsActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
                activity.permissionRequestor = new ManifestSinglePermissionRequestor();
                Context context = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
                activity.mayI = new MayIImpl(context);
            }

            @Override
            public void injectEditVideo(EditVideoActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
                activity.upNavigator = new UpNavigator();
            }

            @Override
            public void injectDraw(DrawActivity activity) {
                activity.lightStatusBar = new LightStatusBar();
            }

            /**
             * Returns a new FragmentComponentBuilder whose only state is a fragment field.
             */
            @Override
            public f.a.a.c.a.c_2 fragmentComponentBuilder() {
                return new FragmentComponentBuilder(null);
            }

            private ActivityRetainedComponent retainedComponent() {
                return ActivityRetainedComponent.this;
            }

            /**
             * The fragment field holds the host fragment given when this component was made. Only
             * injectMain reads it.
             */
            public final class FragmentComponentImpl extends FragmentComponent {
                public final c.p.c.l_2 fragment;

                public FragmentComponentImpl(c.p.c.l_2 fragment, ConstructorMarker marker) {
                    this.fragment = fragment;
                }

                /**
                 * The settings fragment gets a consent form presenter bound to the activity of the
                 * enclosing ActivityComponentImpl.
                 */
                @Override
                public void injectSettingsFragment(SettingsFragment fragment) {
                    fragment.consentFormPresenter = consentFormPresenter();
                }

                @Override
                public void injectCrop(CropImageFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                }

                @Override
                public void injectRequestStorage(RequestStoragePermissionFragment fragment) {
                    fragment.permissionRequestor = new ManifestSinglePermissionRequestor();
                }

                @Override
                public void injectDeleteMedia(DeleteMediaFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                }

                /**
                 * Returns a new AdEligibility on each call. It combines a new consent repository
                 * wrapper, the shared status holder, a new BillingrClient and a new trial over the
                 * shared SharedPreferences. Every fragment that calls this gets its own instance.
                 */
                public final AdEligibility adEligibility() {
                    ConsentRepository consentRepository = AppComponent.getConsentRepository(AppComponent.this);
                    ConsentStatusHolder statusHolder = AppComponent.getConsentStatusHolder(AppComponent.this);
                    BillingrClient client = BillingClients.create(
                            ContextProvider.provideContext(AppComponent.this.applicationContextHolder));
                    SharedPreferences preferences = AppComponent.this.sharedPreferences();
                    TrialClock clock = new TrialClock();
                    PreferencePremiumStatusTrial trial = new PreferencePremiumStatusTrial(preferences, clock);
                    return new AdEligibility(consentRepository, statusHolder, client, trial);
                }

                /**
                 * Returns a new presenter on each call. The form repository wraps a fresh consent
                 * repository and the shared client, and the launcher is tied to this component's
                 * activity together with the shared status holder.
                 */
                public final ConsentFormPresenter consentFormPresenter() {
                    ConsentRepository consentRepository = AppComponent.getConsentRepository(AppComponent.this);
                    ConsentLibClient client = AppComponent.this.consentLibClient();
                    ConsentLibConsentFormRepository repository = new ConsentLibConsentFormRepository(consentRepository, client);
                    ConsentStatusHolder statusHolder = AppComponent.getConsentStatusHolder(AppComponent.this);
                    Activity activity = ActivityComponentImpl.this.activity;
                    ConsentFormLauncher launcher = new ConsentFormLauncher(statusHolder, activity);
                    return new ConsentFormPresenter(repository, launcher);
                }

                /**
                 * Returns a new PlayStoreInAppReviewer on each call. b_2.Y first receives the
                 * package manager, a ComponentName for PlayCoreDialogWrapperActivity in this app's
                 * package, and 1. The review manager is then built from the application context,
                 * or from the given context when that is null.
                 */
                public final InAppReviewer inAppReviewer() {
                    Context context = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
                    int wrapperConstant = PlayCoreDialogWrapperActivity.g;
                    e.g.b.c.b.b_2.Y(context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                            "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
                    Context applicationContext = context.getApplicationContext();
                    Context appContext = applicationContext != null ? applicationContext : context;
                    e.g.b.d.a.g.d_2 reviewManager = new e.g.b.d.a.g.d_2(new e.g.b.d.a.g.i_2(appContext));
                    AbstractInAppReviewer reviewer = new PlayStoreInAppReviewer(reviewManager);
                    // ReviewPolicies.DEFAULT is used only if getDateRange returns null. Otherwise
                    // the reviewer shares the memoized time-elapsed policy.
                    reviewer.reviewPolicy = (ReviewPolicy) Optional.ofNullable(AppComponent.getDateRange(AppComponent.this))
                            .orElseGet(ReviewPolicies.DEFAULT);
                    return reviewer;
                }

                /**
                 * Returns a new mute use case on each call, with a new AudioRemover and the shared
                 * repository.
                 */
                public final MuteVideoUseCase muteVideoUseCase() {
                    MediaRepository repository = AppComponent.this.mediaRepository();
                    Context context = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
                    AudioRemover audioRemover = new AudioRemover(context);
                    Context useCaseContext = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
                    return new MuteVideoUseCase(repository, audioRemover, useCaseContext);
                }

                /**
                 * Returns a new audio-extraction use case on each call, with a new extractor and
                 * task and the shared repository.
                 */
                public final ExtractAudioUseCase extractAudioUseCase() {
                    MediaRepository repository = AppComponent.this.mediaRepository();
                    Context context = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
                    AndroidAudioExtractor extractor = new AndroidAudioExtractor(context);
                    AudioExtractionTask task = new AudioExtractionTask(extractor);
                    Context useCaseContext = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
                    return new ExtractAudioUseCase(repository, task, useCaseContext);
                }

                /**
                 * The navigator combines this component's activity with the shared ExternalLinks
                 * and SupportLinks. The two ways of reaching AppComponent used below,
                 * outerRetainedComponent().appComponent() and AppComponent.this, lead to the same
                 * object.
                 */
                public final DrawerNavigator drawerNavigator() {
                    ActivityComponentImpl activityComponent = ActivityComponentImpl.this;
                    Activity activity = activityComponent.activity;
                    AppComponent linksComponent = activityComponent.outerRetainedComponent().appComponent();
                    Object externalInstance = linksComponent.externalLinks;
                    if (externalInstance instanceof MemoizedSentinel) {
                        synchronized (externalInstance) {
                            Object latestExternal = linksComponent.externalLinks;
                            if (latestExternal instanceof MemoizedSentinel) {
                                latestExternal = new ExternalLinks();
                                DoubleCheck.reentrantCheck(linksComponent.externalLinks, latestExternal);
                                linksComponent.externalLinks = latestExternal;
                            }
                            Object previous = externalInstance;
                            externalInstance = latestExternal;
                        }
                    }
                    ExternalLinks externalLinks = (ExternalLinks) externalInstance;
                    AppComponent supportComponent = AppComponent.this;
                    Object supportInstance = supportComponent.supportLinks;
                    if (supportInstance instanceof MemoizedSentinel) {
                        synchronized (supportInstance) {
                            Object latestSupport = supportComponent.supportLinks;
                            if (latestSupport instanceof MemoizedSentinel) {
                                latestSupport = new SupportLinks();
                                DoubleCheck.reentrantCheck(supportComponent.supportLinks, latestSupport);
                                supportComponent.supportLinks = latestSupport;
                            }
                            Object previous = supportInstance;
                            supportInstance = latestSupport;
                        }
                    }
                    SupportLinks supportLinks = (SupportLinks) supportInstance;
                    return new DrawerNavigator(activity, externalLinks, supportLinks);
                }

                /**
                 * Delegates to the enclosing activity component, so a fragment's factory carries
                 * the same key set and Application as its activity's.
                 */
                @Override
                public f.a.a.c.b.c_2 getHiltInternalFactoryFactory() {
                    return ActivityComponentImpl.this.getHiltInternalFactoryFactory();
                }

                /**
                 * The rewarded ad is wrapped in ConsentedAd using the consent repository and
                 * status holder taken from a fresh AdEligibility. BillboardPremiumStatusTrialAd
                 * pairs it with a connectivity checker chosen by API level: QOrAbove on 29 and
                 * above, PreQ below.
                 */
                @Override
                public void injectPremium(PremiumStatusFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    Context context = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
                    Context checkerContext = ContextProvider.provideContext(AppComponent.this.applicationContextHolder);
                    AbstractInternetConnectivityChecker checker = Build.VERSION.SDK_INT >= 29
                            ? new QOrAboveInternetConnectivityChecker(checkerContext)
                            : new PreQInternetConnectivityChecker(checkerContext);
                    AdEligibility eligibility = adEligibility();
                    AdmobRewardedAd ad = new AdmobRewardedAd(context, "ca-app-pub-0000000000000000/0000000000");
                    ConsentedAd consentedAd = new ConsentedAd(ad, eligibility.consentRepository, eligibility.consentStatusHolder);
                    fragment.premiumStatusTrialAd = new BillboardPremiumStatusTrialAd(consentedAd, checker);
                }

                /**
                 * The compress fragment gets its own MayIImpl and MessagePresenter.
                 */
                @Override
                public void injectCompress(CompressVideoFragment fragment) {
                    fragment.mayI = ActivityComponentImpl.newMayI(ActivityComponentImpl.this);
                    fragment.messagePresenter = new MessagePresenter();
                }

                @Override
                public void injectTools(RecordingToolsFragment fragment) {
                    AppComponent.this.preferenceStore();
                    fragment.overlayPermissionRequestor = new ManageOverlayPermissionRequestor();
                    fragment.permissionRequestor = new ManifestSinglePermissionRequestor();
                }

                /**
                 * Besides its presenters, the frame extractor fragment gets its own reviewer,
                 * which shares the memoized review policy.
                 */
                @Override
                public void injectFrameExtractor(VideoFrameExtractorFragment fragment) {
                    fragment.mayI = ActivityComponentImpl.newMayI(ActivityComponentImpl.this);
                    fragment.videoViewPresenter = new VideoViewPresenter();
                    fragment.messagePresenter = new MessagePresenter();
                    fragment.inAppReviewer = inAppReviewer();
                }

                /**
                 * Both folder fragments receive the same RelativeFolderPathValidator, so they
                 * validate relative paths the same way.
                 */
                @Override
                public void injectScreenshotFolder(SelectScreenshotRelativeFolderPathFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    fragment.folderPathValidator = AppComponent.getConsentStore(AppComponent.this);
                    AppComponent.this.preferenceStore();
                }

                @Override
                public void injectTrim(TrimVideoFragment fragment) {
                    fragment.mayI = ActivityComponentImpl.newMayI(ActivityComponentImpl.this);
                    fragment.videoViewPresenter = new VideoViewPresenter();
                    fragment.messagePresenter = new MessagePresenter();
                }

                /**
                 * The slider fragment gets a new page transformer and its own AdEligibility.
                 */
                @Override
                public void injectSlider(MediaSliderFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    fragment.pageTransformer = new SliderPageTransformer();
                    fragment.adEligibility = adEligibility();
                }

                @Override
                public void injectRecorderFolder(SelectScreenRecorderRelativeFolderPathFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    fragment.folderPathValidator = AppComponent.getConsentStore(AppComponent.this);
                    AppComponent.this.preferenceStore();
                }

                /**
                 * requireNonNull throws if this component was built without a host fragment. The
                 * navigator and DrawerActions each get a separate DrawerNavigator built on the
                 * same activity and shared links.
                 */
                @Override
                public void injectMain(MainFragment fragment) {
                    fragment.consentFormPresenter = consentFormPresenter();
                    c.p.c.l_2 hostFragment = this.fragment;
                    Objects.requireNonNull(hostFragment, "Cannot return null from a non-@Nullable @Provides method");
                    DrawerFragmentHost fragmentHost = new DrawerFragmentHost(hostFragment);
                    DrawerNavigator navigator = drawerNavigator();
                    DrawerActions actions = new DrawerActions(drawerNavigator());
                    fragment.navigationDrawerPresenter = new NavigationDrawerPresenter(fragmentHost, navigator, actions);
                }

                /**
                 * The text watermark fragment gets the shared PreferenceStore together with a new
                 * binder and presenter.
                 */
                @Override
                public void injectTextWatermark(TextWatermarkSettingsFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    fragment.preferenceBinder = new PreferenceBinder();
                    fragment.preferenceStore = AppComponent.this.preferenceStore();
                }

                @Override
                public void injectEditVideoOptions(EditVideoOptionsFragment fragment) {
                    fragment.mayI = ActivityComponentImpl.newMayI(ActivityComponentImpl.this);
                }

                @Override
                public void injectRecorderSettings(ScreenRecorderSettingsFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    fragment.preferenceBinder = new PreferenceBinder();
                }

                @Override
                public void injectScreenshotSettings(ScreenshotSettingsFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    fragment.preferenceBinder = new PreferenceBinder();
                }

                /**
                 * MediaGridAdapterFactory is memoized on AppComponent, so every captured-media
                 * fragment uses one factory, while each fragment gets its own AdEligibility.
                 */
                @Override
                public void injectCaptured(CapturedMediaFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    AppComponent component = AppComponent.this;
                    Object instance = component.mediaGridAdapterFactory;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object latest = component.mediaGridAdapterFactory;
                            if (latest instanceof MemoizedSentinel) {
                                latest = new MediaGridAdapterFactory();
                                DoubleCheck.reentrantCheck(component.mediaGridAdapterFactory, latest);
                                component.mediaGridAdapterFactory = latest;
                            }
                            Object previous = instance;
                            instance = latest;
                        }
                    }
                    fragment.adapterFactory = (MediaGridAdapterFactory) instance;
                    fragment.adEligibility = adEligibility();
                }

                @Override
                public void injectDrawFragment(OnImageDrawerFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                }

                /**
                 * The fragment's reviewPolicy and the reviewer's policy are the same memoized
                 * object, unless getDateRange returned null, in which case the reviewer falls back
                 * to the default.
                 */
                @Override
                public void injectShare(ShareMediaFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    fragment.inAppReviewer = inAppReviewer();
                    fragment.reviewPolicy = AppComponent.getDateRange(AppComponent.this);
                }

                @Override
                public void injectAudio(ExtractVideoAudioFragment fragment) {
                    fragment.mayI = ActivityComponentImpl.newMayI(ActivityComponentImpl.this);
                    fragment.messagePresenter = new MessagePresenter();
                    extractAudioUseCase();
                    muteVideoUseCase();
                }

                @Override
                public void injectMerge(MergeImagesFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                }

                @Override
                public void injectMute(MuteVideoFragment fragment) {
                    fragment.mayI = ActivityComponentImpl.newMayI(ActivityComponentImpl.this);
                    fragment.messagePresenter = new MessagePresenter();
                    extractAudioUseCase();
                    muteVideoUseCase();
                }

                @Override
                public void injectImageWatermark(ImageWatermarkSettingsFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    fragment.preferenceBinder = new PreferenceBinder();
                }

                @Override
                public void injectHome(HomeFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                    AppComponent.this.preferenceStore();
                    fragment.adEligibility = adEligibility();
                }

                @Override
                public void injectImageEditorFragment(ImageEditorFragment fragment) {
                    fragment.messagePresenter = new MessagePresenter();
                }

                /**
                 * The edit-image fragment shares the component's single SystemTimer with
                 * ImageWatermarkSettingsViewModel.
                 */
                @Override
                public void injectEditImage(EditImageFragment fragment) {
                    fragment.systemTimer = AppComponent.getSystemTimer(AppComponent.this);
                    fragment.messagePresenter = new MessagePresenter();
                }

                /**
                 * The player fragment gets new presenters, its own AdEligibility and its own
                 * DrawerNavigator.
                 */
                @Override
                public void injectPlayerFragment(VideoPlayerFragment fragment) {
                    fragment.videoViewPresenter = new VideoViewPresenter();
                    fragment.messagePresenter = new MessagePresenter();
                    fragment.adEligibility = adEligibility();
                    fragment.drawerNavigator = drawerNavigator();
                }

                @Override
                public void injectFloatingSettingsFragment(FloatingButtonSettingsFragment fragment) {}
            }

            /**
             * Holds only the fragment to be passed to a FragmentComponentImpl.
             */
            public final class FragmentComponentBuilder implements f.a.a.c.a.c_2 {
                public c.p.c.l_2 fragment;

                public FragmentComponentBuilder(ConstructorMarker marker) {}
            }

            final ActivityRetainedComponent outerRetainedComponent() {
                return ActivityRetainedComponent.this;
            }
        }

        /**
         * Holds only an activity field and is returned by activityComponentBuilder().
         */
        public final class ActivityBuilder implements f.a.a.c.a.a {
            public Activity activity;

            public ActivityBuilder(ConstructorMarker marker) {}
        }

        /**
         * Every nested component reaches the singletons through this accessor or through
         * AppComponent.this, and both return the same outer object.
         */
        final AppComponent appComponent() {
            return AppComponent.this;
        }
    }

    /**
     * Holds no state and is returned by newActivityComponentBuilder().
     */
    public final class ActivityRetainedComponentBuilderImpl implements f.a.a.c.a.b_2 {
        public ActivityRetainedComponentBuilderImpl(ConstructorMarker marker) {}
    }
}
