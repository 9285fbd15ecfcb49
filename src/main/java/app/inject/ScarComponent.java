/*
 * The app's injection component, which ScarApp hands out as the generated component that the
 * Hilt_* bases ask for. It builds each screen's objects from the application's context: the
 * capture service's parts (CaptureServiceModule), each activity's and fragment's fields, and the
 * view models by name. Play's update and review managers and the billing client are the
 * application's (ScarApp), which makes them over their libraries.
 */
package app.inject;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.audio.api.AudioExtractEngine;
import app.captured.CaptureDirs;
import app.common.lib.android.core.folder.FolderPathPresenter;
import app.config.remote.RemoteConfigProvider;
import app.consent.config.ConsentConfig;
import app.consent.request.ConsentLoadRequest;
import app.delete.DeleteFragmentInjector;
import app.delete.MediaExistenceChecker;
import app.draw.attributes.load.DrawAttributesFactoryImpl;
import app.draw.attributes.ui.DrawerPresenter;
import app.editor.image.ui.ImageEditorInjector;
import app.editor.video.EditVideoInjector;
import app.editor.video.compress.AnalyticsVideoCompressor;
import app.editor.video.compress.CompressFragmentInjector;
import app.floating.CustomizeFloatingButtonActivityInjector;
import app.folder.MediaPathResolver;
import app.home.handlers.HomeFragmentListener;
import app.home.handlers.MainActivityListener;
import app.home.handlers.MainFragmentListener;
import app.home.handlers.SocialLinks;
import app.init.AnalyticsInitializer;
import app.inject.ad.AdEligibility;
import app.inject.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPicker;
import app.inject.capture.CaptureServiceStarter;
import app.inject.media.editor.image.crop.CropImageUseCase;
import app.inject.media.editor.image.v2.ImageEditorUseCase;
import app.inject.media.editor.video.compress.VideoCompressionTask;
import app.inject.media.watermark.WatermarkStore;
import app.inject.shortcut.ShortcutClickHandler;
import app.lifecycle2.ViewModelResolver;
import app.main.core.intent.IntentLauncher;
import app.media.MediaProvider;
import app.media.MediaRepository;
import app.media.MediaStore;
import app.media.MediaStoreImpl;
import app.media.editor.video.task.audio.AudioExtractorListener;
import app.media.editor.video.task.audio.AudioTrackExtractor;
import app.media.editor.video.task.mute.MuteVideoExtractor;
import app.media.editor.video.task.mute.MuteVideoListener;
import app.media.grid.PlaceholderItem;
import app.media.save.MediaSaver;
import app.media.share.ShareMediaFragment_GeneratedInjector;
import app.media.slider.MediaSliderActivityComponent;
import app.media.slider.MediaSliderContract;
import app.media.slider.MediaSliderFragmentComponent;
import app.navigation.actions.Navigator;
import app.navigation.actions.ResultHandler;
import app.notification.sticky.StickyNotificationViewModel;
import app.permission.listeners.ComponentInjector;
import app.permission.storage.StoragePermissionRequester;
import app.player.binding.PlayerActivityInjectorComponent;
import app.player.binding.PlayerFragmentListener;
import app.preference.PreferenceStore;
import app.premium.billing.SkuFinder;
import app.print.PrintCallbacks;
import app.screenrecorder.settings.SettingsFragmentCallback;
import app.screenshot.core.media.editor.image.merge.engine.ImageMerger;
import app.screenshot.core.service.ui.ScreenshotActionReceiverActivity_GeneratedInjector;
import app.screenshot.core.settings.SettingsActivity_GeneratedInjector;
import app.screenshot.core.settings.SettingsFragment_GeneratedInjector;
import app.screenshot.folder.settings.select.FolderDialogFactory;
import app.screenshot.folder.settings.select.FolderStore;
import app.screenshot.media.MediaInserter;
import app.screenshot.media.MediaRequestFactory;
import app.screenshot.navigation.NavHostDelegate;
import app.screenshot.save.ImageSaver;
import app.screenshot2.DeleteUriReceiverInjector;
import app.screenshot2.ScreenshotSettingsInjector;
import app.tools.screenshot.media.editor.image.merge.MergeImagesInjector;
import app.update.StatusPredicate;
import app.update.playstore.PlayStoreAppUpdateAvailabilityProvider;
import app.util.observable.ObservableSet;
import app.video.compress.VideoCompressor;
import app.video.config.TrimmerContext;
import app.video.metadata.MediaMetadataFrameRetriever;
import app.video.noop.MuxerContext;
import app.watermark.image.settings.ImageWatermarkSettingsInjector;
import app.watermark.text.settings.TextWatermarkSettingsInjector;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.tools.screenshot.ScarApp;
import com.tools.screenshot.ad.ConsentedAd;
import com.tools.screenshot.common.LightStatusBar;
import com.tools.screenshot.common.permission.MayIImpl;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;
import com.tools.screenshot.consent.ui.ConsentFormPresenter;
import com.tools.screenshot.core.permission.PermissionRequester;
import com.tools.screenshot.home.HomeFragment;
import com.tools.screenshot.home.HomeViewModel;
import com.tools.screenshot.home.MainActivity;
import com.tools.screenshot.home.MainFragment;
import com.tools.screenshot.home.NavigationDrawerPresenter;
import com.tools.screenshot.media.delete.DeleteMediaFragment;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.media.delete.MediaDeletorImpl;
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
import com.tools.screenshot.media.editor.video.framextractor.FrameExtractorImpl;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment_GeneratedInjector;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorViewModel;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.editor.video.trim.TrimVideoViewModel;
import com.tools.screenshot.media.editor.video.userless.audioextractor.ExtractVideoAudioFragment;
import com.tools.screenshot.media.editor.video.userless.audioextractor.ExtractVideoAudioViewModel;
import com.tools.screenshot.media.editor.video.userless.mute.MuteVideoFragment;
import com.tools.screenshot.media.editor.video.userless.mute.MuteVideoViewModel;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragment_GeneratedInjector;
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
import com.tools.screenshot.navigation.EnabledState;
import com.tools.screenshot.navigation.NavigationSettings;
import com.tools.screenshot.permission.overlay.SettingsLauncherOverlayPermission;
import com.tools.screenshot.permission.overlay.WheelieOverlayPermission;
import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;
import com.tools.screenshot.premium.billingr.BillingrBillingService;
import com.tools.screenshot.premium.reward.BillboardPremiumStatusTrialAd;
import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;
import com.tools.screenshot.premium.ui.PremiumStatusFragment;
import com.tools.screenshot.premium.ui.PremiumStatusViewModel;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.CaptureServiceModule;
import com.tools.screenshot.service.CaptureServiceRunStatusPreference;
import com.tools.screenshot.service.PreferenceCaptureServiceInteractor;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsFragment;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel;
import com.tools.screenshot.trigger.PreferenceFloatingButton;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;
import com.vincent.videocompressor.VideoController;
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
import com.zaltaza.library.android.commons.request.RequestDispatcher;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import editor.video.options.ui.EditVideoOptionsFragmentBinder;
import editor.video.trim.ui.TrimFragmentBinder;
import kit.android.media.pick.MediaPicker;
import kit.android.system.SystemTimer;
import kit.consent.lib.ConsentLibClient;
import lib.screenshot.app.inject.screenshot.folder.select.FragmentInjector;
import lib.screenshot.app.service.CaptureServiceInjector;
import modules.app.main.shortcut.handler.ShortcutClickHandlerActivity_GeneratedInjector;
import premium.trial.TrialDurationTracker;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * Hilt's managers ask the application's generated component for builders through the entry-point
 * interfaces it implements. This class answers the retained-activity and service builder requests,
 * and it injects the delete-URI receiver directly. Every inner component reaches application-wide
 * objects through the app field and builds everything else fresh on each call.
 */
public class ScarComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, DeleteUriReceiverInjector {

    /**
     * The application context behind every object made here. It supplies shared preferences, the
     * billing client and the review and update managers, so inner classes read it rather than keep
     * their own copies.
     */
    final ScarApp app;
    /**
     * Null until the first call to appUpdateManager. After that it holds the one update manager
     * that every update view model's availability provider and requestor receive.
     */
    private AppUpdateManager updateManager;

    /**
     * Only stores the application. Nothing is built until Hilt asks for a builder or an injection.
     */
    public ScarComponent(ScarApp app) {
        this.app = app;
    }

    /** The connectivity checker for the device's API level. */
    AbstractInternetConnectivityChecker connectivityChecker() {
        // SDK level 29 is Android Q. For example, a device on API 28 gets the pre-Q checker, and
        // one on API 30 gets the Q-or-above one. Each call makes a new checker, so callers do not
        // share one.
        return Build.VERSION.SDK_INT >= 29 ? new QOrAboveInternetConnectivityChecker(app)
                : new PreQInternetConnectivityChecker(app);
    }

    /** The application's update manager, asked once and shared by the update screens. */
    synchronized AppUpdateManager appUpdateManager() {
        // The method is synchronized on this component, so two threads arriving together cannot
        // both pass the null check. The application is therefore asked for its update manager at
        // most once per component.
        if (updateManager == null) {
            updateManager = app.appUpdateManager();
        }
        return updateManager;
    }

    /**
     * Each receiver gets its own repository over a new media store and provider. All of them are
     * built on the application context, since a broadcast receiver has no activity.
     */
    @Override
    public void inject(DeleteUriNotificationActionReceiver receiver) {
        receiver.notifier = new MediaRepository(new MediaStoreImpl(app, new MediaProvider(app)));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A method reference to the inner class's constructor serves as the builder. Each build
        // therefore yields a new RetainedComponent with its own retained lifecycle.
        return RetainedComponent::new;
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // The builder does not keep the service handed to service(). Every service therefore gets
        // the same kind of component, whichever service asks.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                // A new component is made per build, and it holds no state of its own.
                return new CaptureServiceComponent();
            }
        };
    }

    /**
     * The capture service's injection reaches this class through CaptureServiceInjector. All field
     * setup is left to CaptureServiceModule.inject, so the capture service's parts are built there
     * and not in this file.
     */
    final class CaptureServiceComponent implements ServiceComponent, CaptureServiceInjector {
        @Override
        public void injectService(CaptureService service) {
            CaptureServiceModule.inject(service);
        }
    }

    /**
     * Lives as long as an activity's retained scope. It offers only the lifecycle and a builder
     * for activity components.
     */
    final class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /** Hears onCleared when the activity goes for good; one per retained component. */
        private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // As with the service builder, the activity passed in is not kept. A MainComponent
            // learns its activity only when one of its inject methods stores it.
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // Every activity gets a new MainComponent, so the activity field and the
                    // fragments built from it are never shared between activities.
                    return new MainComponent();
                }
            };
        }
    }

    /**
     * One object acts as both the activity component and the fragment component, and it implements
     * every screen's injector interface. Each inject method fills the target's fields with new
     * objects, with no caching between calls. Fragments hosted by an activity are injected by the
     * same instance that injected that activity.
     */
    public final class MainComponent implements GeneratedComponent, ActivityComponent,
            FragmentComponent, MainActivityListener, StoragePermissionRequester,
            MainFragmentListener, HomeFragmentListener,
            ShortcutClickHandlerActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
            SettingsFragment_GeneratedInjector, ScreenshotActionReceiverActivity_GeneratedInjector,
            ComponentInjector, ScreenshotSettingsInjector, FragmentInjector,
            SettingsFragmentCallback, ShareMediaFragment_GeneratedInjector, DeleteFragmentInjector,
            ImageWatermarkSettingsInjector, TextWatermarkSettingsInjector,
            WatermarkSettingsActivity.Injector, DrawActivity.Injector, EditVideoInjector,
            EditVideoOptionsFragmentBinder, MuteVideoListener, AudioExtractorListener,
            MergeImagesInjector, CapturedMediaFragment_GeneratedInjector,
            MediaSliderActivityComponent, MediaSliderFragmentComponent,
            PlayerActivityInjectorComponent, PlayerFragmentListener, TrimFragmentBinder,
            ImageEditorInjector, app.editor.image.ui.FragmentInjector,
            app.tools.screenshot.media.editor.image.crop.FragmentInjector, CompressFragmentInjector,
            DrawerPresenter, CustomizeFloatingButtonActivityInjector,
            VideoFrameExtractorFragment_GeneratedInjector,
            DefaultViewModelFactories.ActivityEntryPoint,
            DefaultViewModelFactories.FragmentEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            PremiumStatusFragment.Injector {
        // Set only by inject(MainActivity) and injectSettings. consentFormPresenter and
        // onMainFragmentReady read it, so those need one of these two injections to have run first
        // on this same component.
        Activity activity;

        @Override
        public void inject(MainActivity activity) {
            // The activity is stored before its fragments are injected. Those fragments come back
            // to this same MainComponent through fragmentComponentBuilder and use the stored
            // activity as their context.
            this.activity = activity;
            activity.lightStatusBar = new LightStatusBar();
            activity.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void requestPermission(RequestStoragePermissionFragment fragment) {
            fragment.permissionHelper = new ManifestSinglePermissionRequestor();
        }

        /** The ads' eligibility, over a billing client that the application makes. */
        AdEligibility adEligibility() {
            // Each call reads the default shared preferences again and builds a new consent
            // repository, Gson and trial tracker. Callers such as the slider, player, grid and
            // home screens therefore each hold a separate eligibility object, sharing only the
            // application's billing client.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
            PreferenceConsentRepository consent = new PreferenceConsentRepository(
                    new ConsentLibConsentRepository(app, new ConsentLibClient(app)), preferences,
                    new Gson());
            // The trial status is stored in the same default preferences as the consent
            // repository.
            return new AdEligibility(consent, app.billingClient(),
                    new PreferencePremiumStatusTrial(preferences, new TrialDurationTracker()));
        }

        @Override
        public void injectPremium(PremiumStatusFragment fragment) {
            // The rewarded ad is wrapped so it is gated on the consent repository of a new
            // eligibility object. The offer also gets a connectivity checker chosen by API level,
            // so it can check for a network connection.
            fragment.premiumStatusTrialAd = new BillboardPremiumStatusTrialAd(
                    new ConsentedAd(
                            new AdmobRewardedAd(app, "ca-app-pub-0000000000000000/0000000000"),
                            adEligibility().consentRepository),
                    connectivityChecker());
        }

        ConsentFormPresenter consentFormPresenter() {
            // One client is passed to both the consent repository and the form repository, so the
            // presenter's form and stored consent go through the same client instance.
            ConsentLibClient client = new ConsentLibClient(activity);
            // This one is built on the activity, not on the application as in adEligibility. That
            // is why it needs the activity field to be set before the call.
            PreferenceConsentRepository consent = new PreferenceConsentRepository(
                    new ConsentLibConsentRepository(activity, client),
                    PreferenceManager.getDefaultSharedPreferences(activity), new Gson());
            return new ConsentFormPresenter(new ConsentLibConsentFormRepository(consent, client),
                    new ConsentConfig(new ConsentLoadRequest(), activity));
        }

        @Override
        public void injectSettings(SettingsActivity activity) {
            // Stored here as well, so fragments inside the settings activity can build a consent
            // form presenter over it.
            this.activity = activity;
            activity.lightStatusBar = new LightStatusBar();
            activity.navigator = new NavHostDelegate();
        }

        @Override
        public void injectFragment(SettingsFragment fragment) {
            // Relies on the hosting settings activity having been injected first on this
            // component, for the activity context.
            fragment.consentFormPresenter = consentFormPresenter();
        }

        @Override
        public void onMainFragmentReady(MainFragment fragment) {
            // Each main fragment gets its own presenter over the stored activity. The drawer
            // presenter and its social links each receive a separate NavigationSettings instance.
            fragment.consentFormPresenter = consentFormPresenter();
            fragment.navigationDrawerPresenter = new NavigationDrawerPresenter(
                    new EnabledState(fragment), new NavigationSettings(activity),
                    new SocialLinks(new NavigationSettings(activity)));
        }

        @Override
        public void injectScreenshotReceiver(ScreenshotActionReceiverActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
        }

        @Override
        public void inject(ScreenshotSettingsFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.presenter = new FolderPathPresenter();
        }

        @Override
        public void apply(ScreenRecorderSettingsFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.requestDispatcher = new RequestDispatcher();
        }

        @Override
        public void onFragmentReady(ShareMediaFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            // The review manager comes from the application, given the fragment's context.
            // requireContext means this must run while the fragment is attached.
            fragment.navigator = new Navigator(app.reviewManager(fragment.requireContext()));
            fragment.resultHandler = new ResultHandler();
        }

        @Override
        public void inject(DeleteMediaFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void inject(SelectScreenshotRelativeFolderPathFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.folderDialogFactory = new FolderDialogFactory();
        }

        @Override
        public void inject(EditVideoActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
            activity.navigator = new NavHostDelegate();
        }

        @Override
        public void bindFragment(EditVideoOptionsFragment fragment) {
            fragment.permissionRequester = new PermissionRequester();
        }

        @Override
        public void inject(MediaSliderActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
        }

        @Override
        public void inject(MediaSliderFragment fragment) {
            fragment.viewModelProvider = new ViewModelResolver();
            fragment.printer = new PrintCallbacks();
            // The same eligibility object type serves here as the fragment's ad factory. It is new
            // for each injected fragment.
            fragment.adFactory = adEligibility();
        }

        @Override
        public void inject(VideoPlayerActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
            activity.navigator = new NavHostDelegate();
        }

        @Override
        public void attachTo(VideoPlayerFragment fragment) {
            fragment.videoViewPresenter = new VideoViewPresenter();
            fragment.viewModelProvider = new ViewModelResolver();
            // The launcher is bound to the fragment's context at injection, so the fragment must
            // already be attached.
            fragment.intentLauncher = new IntentLauncher(fragment.requireContext());
            fragment.interstitialAdFactory = adEligibility();
        }

        @Override
        public void injectVideoFrameExtractorFragment(VideoFrameExtractorFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.presenter = new VideoViewPresenter();
            fragment.permissionRequester = new PermissionRequester();
        }

        @Override
        public void injectCustomizeFloatingButtonActivity(
                CustomizeFloatingButtonActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
            // The activity gets both the preference store and the raw default shared preferences
            // over the same application context.
            activity.preferenceStore = PreferenceStore.getInstance(app);
            activity.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);
        }

        @Override
        public void injectActivity(ImageEditorActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
        }

        @Override
        public void attach(OnImageDrawerFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void inject(CompressVideoFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.permissionRequester = new PermissionRequester();
        }

        @Override
        public void bindFragment(TrimVideoFragment fragment) {
            fragment.videoViewPresenter = new VideoViewPresenter();
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.permissionRequester = new PermissionRequester();
        }

        @Override
        public void injectCapturedMediaFragment(CapturedMediaFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.mediaLauncher = new MediaSliderContract();
            fragment.adConfig = adEligibility();
        }

        @Override
        public void injectFragment(ImageEditorFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void injectFragment(CropImageFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void injectFragment(MergeImagesFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void muteVideo(MuteVideoFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.permissionRequester = new PermissionRequester();
        }

        @Override
        public void extractAudioFor(ExtractVideoAudioFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.permissionRequester = new PermissionRequester();
        }

        @Override
        public void injectDraw(DrawActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
        }

        @Override
        public void attachTo(WatermarkSettingsActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
        }

        @Override
        public void inject(ImageWatermarkSettingsFragment fragment) {
        }

        @Override
        public void inject(TextWatermarkSettingsFragment fragment) {
            fragment.preferences = PreferenceStore.getInstance(app);
        }

        @Override
        public void injectActivity(RequestPermissionsActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
            // The permission requestor is built over the very activity being injected. It is not
            // the stored activity field, which this method does not set.
            activity.permissionRequestor = new MayIImpl(activity);
        }

        @Override
        public void injectShortcut(ShortcutClickHandlerActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
            activity.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void onHomeFragmentReady(HomeFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.adLoaderBuilder = adEligibility();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // The fragment passed in is ignored. build returns the enclosing MainComponent, so
            // every fragment of an activity is injected by that activity's component and sees its
            // activity field.
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return MainComponent.this;
                }
            };
        }

        /** A new deletor of the given media, as the delete screen and the viewer use it. */
        MediaDeletorImpl mediaDeletor(MediaStore mediaStore) {
            // Every caller gets a new deletor with its own observable set and permission
            // requester. Both the delete view model and the slider view model pass in the same
            // media store created in getHiltInternalFactoryFactory.
            return new MediaDeletorImpl(mediaStore, new MediaExistenceChecker(mediaStore),
                    ObservableSet.create(), new PermissionRequester());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // These three objects are made once per call of this method. They are captured by
            // every provider lambda below, so all view models made from the returned factory share
            // one preference store, run-status preference and media store.
            PreferenceStore store = PreferenceStore.getInstance(app);
            CaptureServiceRunStatusPreference runStatus =
                    new CaptureServiceRunStatusPreference(store);
            MediaStore mediaStore = new MediaStoreImpl(app, new MediaProvider(app));
            // A provider, not a single saver. Each get builds a new ImageSaver, so the frame
            // extractor, the merge screen and the drawer never share one.
            Provider<ImageSaver> imageSaver = () -> new ImageSaver(
                    new MediaRequestFactory(app, store), new MediaInserter(mediaStore), app,
                    mediaStore);
            // Keys must be the view model's canonical class name. Hilt's factory looks a requested
            // class up by that name, and a second put under the same key would replace the first
            // provider. Each provider runs only when its view model is first created.
            Map<String, Provider<ViewModel>> models = new HashMap<>();
            // appUpdateManager is called twice here but returns the one cached instance. The
            // availability provider and the requestor therefore work over the same update manager.
            models.put(AppUpdateHandlerViewModel.class.getCanonicalName(),
                    () -> new AppUpdateHandlerViewModel(new PlayStoreAppUpdateHandler(
                            new PlayStoreAppUpdateAvailabilityProvider(appUpdateManager()),
                            new PlayStoreAppUpdateRequestor(appUpdateManager())),
                            StatusPredicate.INSTANCE));
            // The capture-service interactor and starter are both given the shared run-status
            // preference. Starting the service and reading its status therefore go through one
            // object within this factory.
            models.put(HomeViewModel.class.getCanonicalName(), () -> new HomeViewModel(
                    new SettingsLauncherOverlayPermission(new WheelieOverlayPermission(
                            app, new ManageOverlayPermissionRequestor())),
                    new PreferenceFloatingButton(store), new StickyNotificationViewModel(store),
                    app, new PreferenceCaptureServiceInteractor(store, runStatus),
                    new CaptureServiceStarter(app, runStatus), null));
            // Gets its own starter but the same run-status preference as the home view model
            // above.
            models.put(ShortcutClickHandlerViewModel.class.getCanonicalName(),
                    () -> new ShortcutClickHandlerViewModel(
                            new ShortcutClickHandler(new CaptureServiceStarter(app, runStatus))));
            // Before scoped storage the settings pick a folder path.
            models.put(PickAbsoluteFolderPathViewModel.class.getCanonicalName(),
                    () -> new PickAbsoluteFolderPathViewModel(new AbsoluteFolderPathPicker(app, store)));
            // Selecting a relative folder stores the choice through a FolderStore over the shared
            // preference store.
            models.put(SelectRelativeFolderPathViewModel.class.getCanonicalName(),
                    () -> new SelectRelativeFolderPathViewModel(new FolderStore(store)));
            models.put(ShareMediaViewModel.class.getCanonicalName(), () -> new ShareMediaViewModel(
                    new ShareMediaUseCaseImpl(new IntentMediaSharer())));
            // Calls mediaDeletor each time a delete view model is created, so each gets a new
            // deletor.
            models.put(DeleteMediaViewModel.class.getCanonicalName(),
                    () -> new DeleteMediaViewModel(mediaDeletor(mediaStore)));
            models.put(CountdownDurationPreferenceViewModel.class.getCanonicalName(),
                    () -> new CountdownDurationPreferenceViewModel(app));
            models.put(ImageWatermarkSettingsViewModel.class.getCanonicalName(),
                    () -> new ImageWatermarkSettingsViewModel(app, store, new SystemTimer(),
                            new MediaPicker(new MediaRepository(mediaStore), app),
                            new WatermarkStore(app, store)));
            // Muting and audio extraction both write through the shared media store, each with its
            // own context-bound engine.
            models.put(MuteVideoViewModel.class.getCanonicalName(), () -> new MuteVideoViewModel(
                    new MuteVideoExtractor(mediaStore, new MuxerContext(app), app)));
            models.put(ExtractVideoAudioViewModel.class.getCanonicalName(),
                    () -> new ExtractVideoAudioViewModel(
                            new AudioTrackExtractor(mediaStore, new AudioExtractEngine(app), app)));
            // The grid and the slider each build their own CaptureDirs over the same preference
            // store, so both resolve capture folders from one set of preferences.
            models.put(GridCapturedMediaViewModel.class.getCanonicalName(),
                    () -> new GridCapturedMediaViewModel(new GridCapturedMedia(
                            app, store, new CaptureDirs(store), new PlaceholderItem())));
            models.put(MediaSliderViewModel.class.getCanonicalName(),
                    () -> new MediaSliderViewModel(new MediaSliderUseCaseImpl(
                            new SliderCapturedMedia(app, store, new CaptureDirs(store)), app,
                            mediaDeletor(mediaStore))));
            // A new platform MediaMetadataRetriever is made for each frame-extractor view model.
            // It is paired with a fresh image saver from the provider above.
            models.put(VideoFrameExtractorViewModel.class.getCanonicalName(),
                    () -> new VideoFrameExtractorViewModel(new FrameExtractorImpl(
                            new MediaMetadataFrameRetriever(new MediaMetadataRetriever(), app),
                            imageSaver.get())));
            // Two classes named VideoTrimmer are used, one wrapping the other, so both are written
            // with their full package names. The outer trimmer saves through a MediaSaver over the
            // application's content resolver.
            models.put(TrimVideoViewModel.class.getCanonicalName(),
                    () -> new TrimVideoViewModel(new editor.video.trim.ui.VideoTrimmer(
                            new app.video.trim.VideoTrimmer(app), app, mediaStore,
                            new MediaPathResolver(app, store),
                            new MediaSaver(app.getContentResolver(),
                                    new MediaRepository(mediaStore)))));
            models.put(MergeImagesViewModel.class.getCanonicalName(),
                    () -> new MergeImagesViewModel(app, new MergeImagesUseCaseImpl(
                            new IntentMediaPicker(), new ImageMerger(app), imageSaver.get())));
            models.put(ImageEditorViewModel.class.getCanonicalName(),
                    () -> new ImageEditorViewModel(
                            new ImageEditorUseCase(new MediaRepository(mediaStore))));
            models.put(CropImageViewModel.class.getCanonicalName(),
                    () -> new CropImageViewModel(new CropImageUseCase(
                            new MediaRequestFactory(app, store), new MediaInserter(mediaStore),
                            new MediaRepository(mediaStore))));
            // Compression is wrapped in several layers. The analytics compressor wraps a task, and
            // the task wraps the video controller's compressor, the path resolver, the repository
            // and the trimmer context.
            models.put(CompressVideoViewModel.class.getCanonicalName(),
                    () -> new CompressVideoViewModel(new AnalyticsVideoCompressor(
                            new VideoCompressionTask(
                                    new VideoCompressor(new VideoController(), app),
                                    app, new MediaPathResolver(app, store),
                                    new MediaRepository(mediaStore), new TrimmerContext(app)))));
            models.put(OnImageDrawerViewModel.class.getCanonicalName(),
                    () -> new OnImageDrawerViewModel(
                            new DrawAttributesFactoryImpl(imageSaver.get())));
            models.put(EditImageViewModel.class.getCanonicalName(),
                    () -> new EditImageViewModel(
                            new MediaPicker(new MediaRepository(mediaStore), app), app,
                            new WatermarkStore(app, store)));
            models.put(PremiumStatusViewModel.class.getCanonicalName(), () -> {
                // adEligibility is called once here, so the billing client, trial and consent
                // repository handed to the premium view model all come from the same eligibility
                // object.
                AdEligibility ads = adEligibility();
                // The product finder reads remote config through FirebaseRemoteConfig's default
                // instance.
                return new PremiumStatusViewModel(new BillingrBillingService(ads.client,
                        new SkuFinder(new AnalyticsInitializer(
                                new RemoteConfigProvider(FirebaseRemoteConfig.getInstance())))),
                        ads.trial, ads.consentRepository,
                        connectivityChecker());
            });
            // The key set tells Hilt which view model names this factory handles. Any class not
            // among the keys falls back to the default view model factory.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    app, models.keySet(),
                    new ViewModelComponentBuilder() {
                        @Override
                        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                            return this;
                        }

                        @Override
                        public ViewModelComponent build() {
                            // Every build wraps the same map. Its providers still create a new
                            // view model on each call, and the objects captured above stay shared
                            // between them.
                            return new ViewModels(models);
                        }
                    });
        }
    }

    /**
     * The Hilt factory retrieves the map of view model providers through this entry point.
     */
    static final class ViewModels implements GeneratedComponent, ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        final Map<String, Provider<ViewModel>> map;

        ViewModels(Map<String, Provider<ViewModel>> map) {
            // Keeps the given map itself, so any later change to it by the caller would show here.
            this.map = map;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return map;
        }
    }
}
