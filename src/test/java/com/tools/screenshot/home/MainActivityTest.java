package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.gson.Gson;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.FragmentMainBinding;
import com.tools.screenshot.navigation.EnabledState;
import com.tools.screenshot.navigation.NavigationSettings;
import com.tools.screenshot.permission.overlay.SettingsLauncherOverlayPermission;
import com.tools.screenshot.permission.overlay.WheelieOverlayPermission;
import com.tools.screenshot.service.CaptureServiceRunStatusPreference;
import com.tools.screenshot.service.PreferenceCaptureServiceInteractor;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.consent.ui.ConsentFormPresenter;
import com.tools.screenshot.trigger.PreferenceFloatingButton;
import com.zaltaza.android.allowance.PreferenceConsentRepository;
import com.zaltaza.android.allowance.consent.lib.ConsentLibConsentFormRepository;
import com.zaltaza.android.allowance.consent.lib.ConsentLibConsentRepository;
import com.zaltaza.android.wheelie.permission.ManageOverlayPermissionRequestor;
import com.tools.screenshot.ScarApp;
import com.tools.screenshot.common.LightStatusBar;
import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;
import com.zaltaza.android.wheelie.permission.ManifestSinglePermissionRequestor;
import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateHandler;
import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateRequestor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.consent.config.ConsentConfig;
import app.consent.request.ConsentLoadRequest;
import app.home.handlers.HomeFragmentListener;
import app.home.handlers.MainActivityListener;
import app.home.handlers.MainFragmentListener;
import app.home.handlers.SocialLinks;
import app.inject.capture.CaptureServiceStarter;
import app.screenshot.core.settings.SettingsActivity_GeneratedInjector;
import app.screenshot.core.settings.SettingsFragment_GeneratedInjector;
import app.screenshot.navigation.NavHostDelegate;
import com.tools.screenshot.settings.SettingsFragment;
import app.inject.shortcut.ShortcutClickHandler;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel;
import modules.app.main.shortcut.handler.ShortcutClickHandlerActivity_GeneratedInjector;
import app.notification.sticky.StickyNotificationViewModel;
import app.preference.PreferenceStore;
import app.ui.binding.SettingsBinding;
import kit.consent.lib.ConsentLibClient;
import app.lifecycle2.ViewModelResolver;
import app.permission.storage.StoragePermissionRequester;
import app.update.StatusPredicate;
import app.update.playstore.PlayStoreAppUpdateAvailabilityProvider;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.CaptureServiceModule;
import lib.screenshot.app.service.CaptureServiceInjector;
import app.screenshot.core.service.ui.ScreenshotActionReceiverActivity_GeneratedInjector;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import app.permission.listeners.ComponentInjector;
import app.screenshot2.ScreenshotSettingsInjector;
import lib.screenshot.app.inject.screenshot.folder.select.FragmentInjector;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;
import app.screenshot.folder.settings.select.FolderStore;
import app.screenshot.folder.settings.select.FolderDialogFactory;
import app.common.lib.android.core.folder.FolderPathPresenter;
import app.media.share.ShareMediaFragment_GeneratedInjector;
import app.navigation.actions.Navigator;
import app.navigation.actions.ResultHandler;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.tools.screenshot.media.share.ShareMediaFragment;
import com.tools.screenshot.media.share.ShareMediaUseCaseImpl;
import com.tools.screenshot.media.share.ShareMediaViewModel;
import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;
import app.screenrecorder.settings.SettingsFragmentCallback;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;
import com.zaltaza.library.android.commons.request.RequestDispatcher;
import app.media.MediaProvider;
import app.media.MediaStore;
import app.delete.MediaExistenceChecker;
import app.util.observable.ObservableSet;
import app.media.MediaRepository;
import app.media.MediaStoreImpl;
import app.screenshot2.DeleteUriReceiverInjector;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import modules.app.main.update.ui.UpdateEvent;
import modules.app.main.update.ui.UpdateStatus;
import app.inject.media.watermark.WatermarkStore;
import app.watermark.image.settings.ImageWatermarkSettingsInjector;
import app.watermark.text.settings.TextWatermarkSettingsInjector;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import app.editor.video.EditVideoInjector;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.userless.audioextractor.ExtractVideoAudioFragment;
import com.tools.screenshot.media.editor.video.userless.audioextractor.ExtractVideoAudioViewModel;
import com.tools.screenshot.media.editor.video.userless.mute.MuteVideoFragment;
import com.tools.screenshot.media.editor.video.userless.mute.MuteVideoViewModel;
import app.audio.api.AudioExtractEngine;
import app.media.editor.video.task.audio.AudioExtractorListener;
import app.media.editor.video.task.audio.AudioTrackExtractor;
import app.media.editor.video.task.mute.MuteVideoExtractor;
import app.media.editor.video.task.mute.MuteVideoListener;
import app.video.noop.MuxerContext;
import app.screenshot.core.media.editor.image.merge.engine.ImageMerger;
import app.screenshot.media.MediaInserter;
import app.screenshot.media.MediaRequestFactory;
import app.screenshot.save.ImageSaver;
import app.tools.screenshot.media.editor.image.merge.MergeImagesInjector;
import com.tools.screenshot.media.editor.image.merge.MergeImagesUseCaseImpl;
import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;
import com.zaltaza.android.wheelie.media.picker.IntentMediaPicker;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;
import editor.video.options.ui.EditVideoOptionsFragmentBinder;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import kit.android.media.pick.MediaPicker;
import kit.android.system.SystemTimer;

/** Opening the app: MainActivity, its nav host's first screen and its update view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class MainActivityTest {

    public static FakeAppUpdateManager updateManager;
    public static int reviewsAsked;

    /** The start, with components that build these screens' objects the way AppComponent does. */
    public static class App extends ScarApp implements GeneratedComponentManager<Object> {
        @Override
        public Object generatedComponent() {
            return new AppComponent();
        }
    }

    static final class AppComponent implements GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, DeleteUriReceiverInjector {
        @Override
        public void inject(DeleteUriNotificationActionReceiver receiver) {
            Application app = ApplicationProvider.getApplicationContext();
            receiver.notifier = new MediaRepository(new MediaStoreImpl(app, new MediaProvider(app)));
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return RetainedComponent::new;
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder() {
                @Override
                public ServiceComponentBuilder service(android.app.Service service) {
                    return this;
                }

                @Override
                public ServiceComponent build() {
                    return new CaptureServiceComponent();
                }
            };
        }
    }

    static final class CaptureServiceComponent implements ServiceComponent, CaptureServiceInjector {
        @Override
        public void injectService(CaptureService service) {
            CaptureServiceModule.inject(service);
        }
    }

    static final class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new MainComponent();
                }
            };
        }
    }

    public static final class MainComponent implements GeneratedComponent, ActivityComponent, FragmentComponent,
            MainActivityListener, StoragePermissionRequester, MainFragmentListener, HomeFragmentListener,
            ShortcutClickHandlerActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
            SettingsFragment_GeneratedInjector, ScreenshotActionReceiverActivity_GeneratedInjector, ComponentInjector,
            ScreenshotSettingsInjector, FragmentInjector, SettingsFragmentCallback, ShareMediaFragment_GeneratedInjector,
            app.delete.DeleteFragmentInjector, ImageWatermarkSettingsInjector, TextWatermarkSettingsInjector,
            WatermarkSettingsActivity.Injector, DrawActivity.Injector, EditVideoInjector, EditVideoOptionsFragmentBinder,
            MuteVideoListener, AudioExtractorListener, MergeImagesInjector,
            com.tools.screenshot.media.grid.CapturedMediaFragment_GeneratedInjector,
            app.media.slider.MediaSliderActivityComponent, app.media.slider.MediaSliderFragmentComponent,
            app.player.binding.PlayerActivityInjectorComponent, app.player.binding.PlayerFragmentListener,
            editor.video.trim.ui.TrimFragmentBinder, app.editor.image.ui.ImageEditorInjector,
            app.editor.image.ui.FragmentInjector, app.tools.screenshot.media.editor.image.crop.FragmentInjector,
            app.editor.video.compress.CompressFragmentInjector, app.draw.attributes.ui.DrawerPresenter,
            app.floating.CustomizeFloatingButtonActivityInjector,
            com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment_GeneratedInjector,
            DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            com.tools.screenshot.premium.ui.PremiumStatusFragment.Injector {
        Activity activity;

        @Override
        public void inject(MainActivity activity) {
            this.activity = activity;
            activity.lightStatusBar = new LightStatusBar();
            activity.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void requestPermission(RequestStoragePermissionFragment fragment) {
            fragment.permissionHelper = new ManifestSinglePermissionRequestor();
        }

        /** The ads' eligibility, over the store that billing gives (a test may give one that answers a purchase). */
        app.inject.ad.AdEligibility adEligibility() {
            Application app = ApplicationProvider.getApplicationContext();
            android.content.SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app);
            PreferenceConsentRepository consent = new PreferenceConsentRepository(
                    new ConsentLibConsentRepository(app, new ConsentLibClient(app)), preferences, new Gson());
            return new app.inject.ad.AdEligibility(consent, billing.apply(app),
                    new com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial(preferences, new premium.trial.TrialDurationTracker()));
        }

        @Override
        public void injectPremium(com.tools.screenshot.premium.ui.PremiumStatusFragment fragment) {
            Application app = ApplicationProvider.getApplicationContext();
            fragment.premiumStatusTrialAd = new com.tools.screenshot.premium.reward.BillboardPremiumStatusTrialAd(
                    new com.tools.screenshot.ad.ConsentedAd(new com.zaltaza.billboard.admob.AdmobRewardedAd(app,
                            "ca-app-pub-0000000000000000/0000000000"), adEligibility().consentRepository),
                    new com.zaltaza.android.wheelie.network.QOrAboveInternetConnectivityChecker(app));
        }

        public static java.util.function.Function<android.content.Context, kit.billing.BillingrClient> billing =
                app.inject.premium.billing.BillingClients::create;

        ConsentFormPresenter consentFormPresenter() {
            ConsentLibClient client = new ConsentLibClient(activity);
            PreferenceConsentRepository consent = new PreferenceConsentRepository(
                    new ConsentLibConsentRepository(activity, client), androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity), new Gson());
            return new ConsentFormPresenter(new ConsentLibConsentFormRepository(consent, client),
                    new ConsentConfig(new ConsentLoadRequest(), activity));
        }

        @Override
        public void injectSettings(SettingsActivity activity) {
            this.activity = activity;
            activity.lightStatusBar = new LightStatusBar();
            activity.navigator = new NavHostDelegate();
        }

        @Override
        public void injectFragment(SettingsFragment fragment) {
            fragment.consentFormPresenter = consentFormPresenter();
        }

        @Override
        public void onMainFragmentReady(MainFragment fragment) {
            fragment.consentFormPresenter = consentFormPresenter();
            fragment.navigationDrawerPresenter = new NavigationDrawerPresenter(new EnabledState(fragment),
                    new NavigationSettings(activity), new SocialLinks(new NavigationSettings(activity)));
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
            fragment.navigator = new Navigator(new FakeReviewManager(fragment.requireContext()) {
                @Override
                public com.google.android.gms.tasks.Task<com.google.android.play.core.review.ReviewInfo> requestReviewFlow() {
                    reviewsAsked++;
                    return super.requestReviewFlow();
                }
            });
            fragment.resultHandler = new ResultHandler();
        }

        @Override
        public void inject(com.tools.screenshot.media.delete.DeleteMediaFragment fragment) {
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
            fragment.permissionRequester = new com.tools.screenshot.core.permission.PermissionRequester();
        }

        @Override
        public void inject(com.tools.screenshot.media.viewer.slider.MediaSliderActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
        }

        @Override
        public void inject(com.tools.screenshot.media.viewer.slider.MediaSliderFragment fragment) {
            fragment.viewModelProvider = new ViewModelResolver();
            fragment.printer = new app.print.PrintCallbacks();
            fragment.adFactory = adEligibility();
        }

        @Override
        public void inject(com.tools.screenshot.media.player.VideoPlayerActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
            activity.navigator = new NavHostDelegate();
        }

        @Override
        public void attachTo(com.tools.screenshot.media.player.VideoPlayerFragment fragment) {
            fragment.videoViewPresenter = new com.tools.screenshot.media.player.VideoViewPresenter();
            fragment.viewModelProvider = new ViewModelResolver();
            fragment.intentLauncher = new app.main.core.intent.IntentLauncher(fragment.requireContext());
            fragment.interstitialAdFactory = adEligibility();
        }

        @Override
        public void injectVideoFrameExtractorFragment(com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.presenter = new com.tools.screenshot.media.player.VideoViewPresenter();
            fragment.permissionRequester = new com.tools.screenshot.core.permission.PermissionRequester();
        }

        @Override
        public void injectCustomizeFloatingButtonActivity(CustomizeFloatingButtonActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
            activity.preferenceStore = PreferenceStore.getInstance(activity.getApplicationContext());
            activity.sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        }

        @Override
        public void injectActivity(com.tools.screenshot.media.editor.image.v2.ui.ImageEditorActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
        }

        @Override
        public void attach(com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void inject(com.tools.screenshot.media.editor.video.compress.CompressVideoFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.permissionRequester = new com.tools.screenshot.core.permission.PermissionRequester();
        }

        @Override
        public void bindFragment(com.tools.screenshot.media.editor.video.trim.TrimVideoFragment fragment) {
            fragment.videoViewPresenter = new com.tools.screenshot.media.player.VideoViewPresenter();
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.permissionRequester = new com.tools.screenshot.core.permission.PermissionRequester();
        }

        @Override
        public void injectCapturedMediaFragment(com.tools.screenshot.media.grid.CapturedMediaFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.mediaLauncher = new app.media.slider.MediaSliderContract();
            fragment.adConfig = adEligibility();
        }

        @Override
        public void injectFragment(com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void injectFragment(com.tools.screenshot.media.editor.image.crop.CropImageFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void injectFragment(com.tools.screenshot.media.editor.image.merge.MergeImagesFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void muteVideo(MuteVideoFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.permissionRequester = new com.tools.screenshot.core.permission.PermissionRequester();
        }

        @Override
        public void extractAudioFor(ExtractVideoAudioFragment fragment) {
            fragment.viewModelFactory = new ViewModelResolver();
            fragment.permissionRequester = new com.tools.screenshot.core.permission.PermissionRequester();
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
            fragment.preferences = PreferenceStore.getInstance(ApplicationProvider.getApplicationContext());
        }

        @Override
        public void injectActivity(RequestPermissionsActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
            activity.permissionRequestor = new com.tools.screenshot.common.permission.MayIImpl(activity);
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

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            String key = AppUpdateHandlerViewModel.class.getCanonicalName();
            String homeKey = HomeViewModel.class.getCanonicalName();
            String shortcutKey = ShortcutClickHandlerViewModel.class.getCanonicalName();
            Provider<ViewModel> updateViewModel = () -> new AppUpdateHandlerViewModel(
                    new PlayStoreAppUpdateHandler(new PlayStoreAppUpdateAvailabilityProvider(updateManager),
                            new PlayStoreAppUpdateRequestor(updateManager)),
                    StatusPredicate.INSTANCE);
            Application app = ApplicationProvider.getApplicationContext();
            PreferenceStore store = PreferenceStore.getInstance(app);
            CaptureServiceRunStatusPreference runStatus = new CaptureServiceRunStatusPreference(store);
            Provider<ViewModel> homeViewModel = () -> new HomeViewModel(
                    new SettingsLauncherOverlayPermission(new WheelieOverlayPermission(app, new ManageOverlayPermissionRequestor())),
                    new PreferenceFloatingButton(store), new StickyNotificationViewModel(store), app,
                    new PreferenceCaptureServiceInteractor(store, runStatus), new CaptureServiceStarter(app, runStatus),
                    null);
            Provider<ViewModel> shortcutViewModel = () -> new ShortcutClickHandlerViewModel(
                    new ShortcutClickHandler(new CaptureServiceStarter(app, runStatus)));
            // Before scoped storage the settings pick a folder path; SDK 35 never does.
            String pickKey = PickAbsoluteFolderPathViewModel.class.getCanonicalName();
            Provider<ViewModel> pickViewModel = () -> new PickAbsoluteFolderPathViewModel(null);
            String selectKey = SelectRelativeFolderPathViewModel.class.getCanonicalName();
            Provider<ViewModel> selectViewModel = () -> new SelectRelativeFolderPathViewModel(new FolderStore(store));
            String shareKey = ShareMediaViewModel.class.getCanonicalName();
            Provider<ViewModel> shareViewModel = () -> new ShareMediaViewModel(new ShareMediaUseCaseImpl(new IntentMediaSharer()));
            String deleteKey = com.tools.screenshot.media.delete.DeleteMediaViewModel.class.getCanonicalName();
            MediaStore mediaStore = new MediaStoreImpl(app, new MediaProvider(app));
            Provider<ViewModel> deleteViewModel = () -> new com.tools.screenshot.media.delete.DeleteMediaViewModel(
                    new com.tools.screenshot.media.delete.MediaDeletorImpl(mediaStore, new MediaExistenceChecker(mediaStore),
                            ObservableSet.create(), new com.tools.screenshot.core.permission.PermissionRequester()));
            String countdownKey = CountdownDurationPreferenceViewModel.class.getCanonicalName();
            Provider<ViewModel> countdownViewModel = () -> new CountdownDurationPreferenceViewModel(app);
            String watermarkKey = ImageWatermarkSettingsViewModel.class.getCanonicalName();
            Provider<ViewModel> watermarkViewModel = () -> new ImageWatermarkSettingsViewModel(app, store, new SystemTimer(),
                    new MediaPicker(new MediaRepository(mediaStore), app), new WatermarkStore(app, store));
            Map<String, Provider<ViewModel>> models = new java.util.HashMap<>(Map.of(key, updateViewModel, homeKey, homeViewModel,
                    shortcutKey, shortcutViewModel, pickKey, pickViewModel, selectKey, selectViewModel, countdownKey, countdownViewModel,
                    shareKey, shareViewModel, deleteKey, deleteViewModel, watermarkKey, watermarkViewModel));
            models.put(MuteVideoViewModel.class.getCanonicalName(), () -> new MuteVideoViewModel(
                    new MuteVideoExtractor(mediaStore, new MuxerContext(app), app)));
            models.put(ExtractVideoAudioViewModel.class.getCanonicalName(), () -> new ExtractVideoAudioViewModel(
                    new AudioTrackExtractor(mediaStore, new AudioExtractEngine(app), app)));
            models.put(com.tools.screenshot.media.viewer.grid.GridCapturedMediaViewModel.class.getCanonicalName(),
                    () -> new com.tools.screenshot.media.viewer.grid.GridCapturedMediaViewModel(new com.tools.screenshot.media.viewer.grid.GridCapturedMedia(
                            app, store, new app.captured.CaptureDirs(store), new app.media.grid.PlaceholderItem())));
            models.put(com.tools.screenshot.media.viewer.slider.MediaSliderViewModel.class.getCanonicalName(),
                    () -> new com.tools.screenshot.media.viewer.slider.MediaSliderViewModel(new com.tools.screenshot.media.viewer.slider.MediaSliderUseCaseImpl(
                            new com.tools.screenshot.media.viewer.slider.SliderCapturedMedia(app, store, new app.captured.CaptureDirs(store)), app,
                            new com.tools.screenshot.media.delete.MediaDeletorImpl(mediaStore, new MediaExistenceChecker(mediaStore),
                                    ObservableSet.create(), new com.tools.screenshot.core.permission.PermissionRequester()))));
            models.put(com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorViewModel.class.getCanonicalName(),
                    () -> new com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorViewModel(
                            new com.tools.screenshot.media.editor.video.framextractor.FrameExtractorImpl(
                                    new app.video.metadata.MediaMetadataFrameRetriever(new android.media.MediaMetadataRetriever(), app),
                                    new ImageSaver(new MediaRequestFactory(app, store), new MediaInserter(mediaStore), app, mediaStore))));
            models.put(com.tools.screenshot.media.editor.video.trim.TrimVideoViewModel.class.getCanonicalName(),
                    () -> new com.tools.screenshot.media.editor.video.trim.TrimVideoViewModel(new editor.video.trim.ui.VideoTrimmer(
                            new app.video.trim.VideoTrimmer(app), app, mediaStore, new app.folder.MediaPathResolver(app, store),
                            new app.media.save.MediaSaver(app.getContentResolver(), new MediaRepository(mediaStore)))));
            models.put(MergeImagesViewModel.class.getCanonicalName(), () -> new MergeImagesViewModel(app, new MergeImagesUseCaseImpl(
                    new IntentMediaPicker(), new ImageMerger(app), new ImageSaver(new MediaRequestFactory(app, store),
                    new MediaInserter(mediaStore), app, mediaStore))));
            models.put(com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel.class.getCanonicalName(),
                    () -> new com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel(
                            new app.inject.media.editor.image.v2.ImageEditorUseCase(new MediaRepository(mediaStore))));
            models.put(com.tools.screenshot.media.editor.image.crop.CropImageViewModel.class.getCanonicalName(),
                    () -> new com.tools.screenshot.media.editor.image.crop.CropImageViewModel(
                            new app.inject.media.editor.image.crop.CropImageUseCase(new MediaRequestFactory(app, store),
                                    new MediaInserter(mediaStore), new MediaRepository(mediaStore))));
            models.put(com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel.class.getCanonicalName(),
                    () -> new com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel(
                            new app.editor.video.compress.AnalyticsVideoCompressor(
                                    new app.inject.media.editor.video.compress.VideoCompressionTask(
                                            new app.video.compress.VideoCompressor(new com.vincent.videocompressor.VideoController(), app),
                                            app, new app.folder.MediaPathResolver(app, store), new MediaRepository(mediaStore),
                                            new app.video.config.TrimmerContext(app)))));
            models.put(com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel.class.getCanonicalName(),
                    () -> new com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel(
                            new app.draw.attributes.load.DrawAttributesFactoryImpl(new ImageSaver(new MediaRequestFactory(app, store),
                                    new MediaInserter(mediaStore), app, mediaStore))));
            models.put(com.tools.screenshot.media.editor.image.EditImageViewModel.class.getCanonicalName(),
                    () -> new com.tools.screenshot.media.editor.image.EditImageViewModel(
                            new MediaPicker(new MediaRepository(mediaStore), app), app, new WatermarkStore(app, store)));
            models.put(com.tools.screenshot.premium.ui.PremiumStatusViewModel.class.getCanonicalName(), () -> {
                app.inject.ad.AdEligibility ads = adEligibility();
                return new com.tools.screenshot.premium.ui.PremiumStatusViewModel(
                        new com.tools.screenshot.premium.billingr.BillingrBillingService(ads.client,
                                new app.premium.billing.SkuFinder(new app.init.AnalyticsInitializer(
                                        new app.config.remote.RemoteConfigProvider(
                                                com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())))),
                        ads.trial, ads.consentRepository,
                        new com.zaltaza.android.wheelie.network.QOrAboveInternetConnectivityChecker(app));
            });
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    app, models.keySet(),
                    new ViewModelComponentBuilder() {
                        @Override
                        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                            return this;
                        }

                        @Override
                        public ViewModelComponent build() {
                            return new ViewModels(models);
                        }
                    });
        }
    }

    static final class ViewModels implements GeneratedComponent, ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        final Map<String, Provider<ViewModel>> map;

        ViewModels(Map<String, Provider<ViewModel>> map) {
            this.map = map;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return map;
        }
    }

    @Test
    public void openingTheAppShowsTheStorageScreenAndHandsUpdateResultsOn() {
        updateManager = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
        updateManager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_main_activity);
        assertTrue(navHost.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof RequestStoragePermissionFragment);

        // Binding, as the home screen does, posts the update type that the store allows.
        AppUpdateHandlerViewModel viewModel = activity.appUpdateViewModel;
        viewModel.bind(null, null);
        settle(() -> viewModel.observerLiveData.getValue() != null);
        assertEquals(UpdateStatus.FLEXIBLE_UPDATE_AVAILABLE, ((UpdateEvent) viewModel.observerLiveData.getValue()).status);

        // The update flow's result comes back to the activity under its request code.
        activity.onActivityResult(301, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpdateStatus.USER_REJECTED, ((UpdateEvent) viewModel.observerLiveData.getValue()).status);
    }

    public static void settle(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the app with storage granted: the storage screen goes straight on to the main screen. */
    public static MainFragment openMainScreen() {
        updateManager = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_main_activity);
        settle(() -> false);
        return (MainFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static HomeFragment home(MainFragment main) {
        return (HomeFragment) main.getChildFragmentManager().findFragmentById(R.id.fragment_container_main_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void grantedStorageOpensTheMainScreenWithDrawerAndHome() {
        MainFragment main = openMainScreen();
        FragmentMainBinding binding = (FragmentMainBinding) main.getBinding();
        assertEquals(main.getString(R.string.app_name), binding.content.toolbarTop.getTitle().toString());
        assertEquals(R.id.homeFragment, main.getNavController().get().getCurrentDestination().getId());

        // The toolbar's icon opens the drawer, whose header shows the version.
        TextView version = binding.navView.getHeaderView(0).findViewById(R.id.text_app_version);
        assertEquals(app.util.AppUtils.getVersionName(main.requireContext()), version.getText().toString());
        for (int i = 0; i < binding.content.toolbarTop.getChildCount(); i++) {
            if (binding.content.toolbarTop.getChildAt(i) instanceof android.widget.ImageButton) {
                binding.content.toolbarTop.getChildAt(i).performClick();
            }
        }
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            binding.drawerLayout.computeScroll();
        }
        assertTrue(binding.drawerLayout.isDrawerOpen(Gravity.START));

        // Its settings item opens the app settings and closes the drawer.
        assertTrue(main.navigationDrawerPresenter.onNavigationItemSelected(binding.navView.getMenu().findItem(R.id.nav_settings)));
        Intent settings = shadowOf(main.requireActivity()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // A social item opens its page outside the app.
        main.navigationDrawerPresenter.onNavigationItemSelected(binding.navView.getMenu().findItem(R.id.nav_twitter));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main.requireActivity()).getNextStartedActivity().getAction());
    }

    @Test
    public void mainScreenAsksForConsentStoresItAndShowsTheForm() {
        android.content.SharedPreferences preferences = androidx.preference.PreferenceManager
                .getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
        assertEquals(null, preferences.getString("prefConsentV2", null));
        openMainScreen();
        // Unknown consent is required in the EEA: the form is shown, and the choice it closes with stored.
        settle(() -> preferences.getString("prefConsentV2", "").contains("OBTAINED"));
        app.consent.Consent consent = new Gson().fromJson(preferences.getString("prefConsentV2", null), app.consent.Consent.class);
        assertEquals(app.consent.ConsentStatus.OBTAINED, consent.status);
        assertEquals(app.consent.ConsentType.NON_PERSONALIZED, consent.type);
    }

    @Test
    public void homeStartsCaptureAndKeepsItsCardsInStep() {
        HomeFragment home = home(openMainScreen());
        SettingsBinding binding = (SettingsBinding) home.getBinding();
        Application app = ApplicationProvider.getApplicationContext();

        // The capture button starts the capture service while it is not running...
        PreferenceStore.getInstance(app).putBoolean("prefCaptureServiceRunStatus", false);
        settle(() -> binding.fab.getText().toString().equals(app.getString(R.string.start_service)));
        binding.fab.performClick();
        settle(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(CaptureServiceStarter.CAPTURE_SERVICE, start.getComponent().getClassName());
        assertEquals(null, start.getAction());
        // ...and once the service runs, it shows stop and asks the service to exit.
        PreferenceStore.getInstance(app).putBoolean("prefCaptureServiceRunStatus", true);
        settle(() -> binding.fab.getText().toString().equals(app.getString(R.string.stop_service)));
        assertEquals(app.getString(R.string.stop_service), binding.fab.getText().toString());
        binding.fab.performClick();
        settle(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals("ACTION_EXIT", shadowOf(app).getNextStartedService().getAction());

        // The sticky switch follows its stored preference.
        boolean sticky = binding.switchView.isChecked();
        binding.switchView.performClick();
        settle(() -> binding.switchView.isChecked() != sticky);
        assertEquals(!sticky, binding.switchView.isChecked());

        // Without overlay permission the card shows; dismissing hides it for good.
        settle(() -> binding.thirdCard.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, binding.thirdCard.getVisibility());
        binding.secondButton.performClick();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(home.requireActivity()).getNextStartedActivityForResult().intent.getAction());
        binding.firstButton.performClick();
        assertEquals(android.view.View.GONE, binding.thirdCard.getVisibility());

        // The floating button card opens its customization screen.
        binding.footerLayout.performClick();
        Intent customize = shadowOf(home.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(CustomizeFloatingButtonActivity.class.getName(), customize.getComponent().getClassName());
        CustomizeFloatingButtonActivity sizes = Robolectric.buildActivity(CustomizeFloatingButtonActivity.class, customize).setup().get();
        ((android.widget.SeekBar) sizes.findViewById(R.id.seek_bar_size)).setProgress(52);
        assertEquals(100, PreferenceStore.getInstance(sizes).getInt(
                com.tools.screenshot.service.trigger.floating.FloatingButtonSizePreference.KEY, 0));
    }

    @Test
    public void screenshotSettingsOpenFromHomeAndStoreEachSetting() {
        // The store is one per process; this test's application has preferences of its own.
        PreferenceStore.instance = null;
        org.robolectric.shadows.ShadowVibrator vibrator = shadowOf((android.os.Vibrator)
                ApplicationProvider.getApplicationContext().getSystemService(android.content.Context.VIBRATOR_SERVICE));
        vibrator.setHasVibrator(false);
        HomeFragment home = home(openMainScreen());
        ((SettingsBinding) home.getBinding()).valueText.performClick();
        settle(() -> false);
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(home);
        assertEquals(R.id.screenshotSettingsFragment, navController.getCurrentDestination().getId());
        com.tools.screenshot.screenshooter.ScreenshotSettingsFragment settings = (com.tools.screenshot.screenshooter.ScreenshotSettingsFragment)
                home.getParentFragmentManager().getPrimaryNavigationFragment();

        // The shutter sound: with the ringer, stored and shown.
        androidx.preference.ListPreference sound = settings.findPreference("pref_play_sound_on_screenshot_v2");
        if (sound.callChangeListener("2")) {
            sound.setValue("2");
        }
        assertEquals("2", PreferenceStore.getInstance(settings.requireContext()).getString("pref_play_sound_on_screenshot_v2", "0"));
        assertEquals(settings.getString(R.string.follow_device_setting), sound.getSummary().toString());
        // Without a vibrator there is nothing to set.
        assertEquals(null, settings.findPreference("prefVibrateOnScreenshotV2"));

        // The folder opens the folder screen; a folder chosen there shows on return.
        androidx.preference.Preference folder = settings.findPreference("pref_scar_screenshot_dir");
        folder.performClick();
        settle(() -> false);
        assertEquals(R.id.enterScreenshotFolderFragment, navController.getCurrentDestination().getId());
        PreferenceStore.getInstance(settings.requireContext()).putString("pref_scar_screenshot_dir", "Pictures/Mine/");
        settle(() -> false);
        assertEquals("Pictures/Mine/", folder.getSummary().toString());
    }

    @Test
    public void recorderSettingsAskToDrawTheCountdownAndStoreEachSetting() {
        PreferenceStore.instance = null;
        HomeFragment home = home(openMainScreen());
        ((SettingsBinding) home.getBinding()).subtitleText.performClick();
        settle(() -> false);
        ScreenRecorderSettingsFragment settings = (ScreenRecorderSettingsFragment) home.getParentFragmentManager().getPrimaryNavigationFragment();
        android.content.SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(settings.requireContext());

        androidx.preference.TwoStatePreference audio = settings.findPreference("pref_key_rec_ext_audio");
        audio.performClick();
        assertEquals(false, preferences.getBoolean("pref_key_rec_ext_audio", true));
        // Fewer than two qualities on this device: there is nothing to choose.
        assertEquals(null, settings.findPreference("pref_key_screen_rec_quality"));

        // A countdown needs drawing over other apps: the system page is asked, and the answer shown.
        settings.findPreference("pref_key_countdown_duration").performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(5);
        assertEquals("5", preferences.getString("pref_key_countdown_duration", "3"));
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(settings.requireActivity()).getNextStartedActivityForResult().intent.getAction());
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        settings.onActivityResult(202, Activity.RESULT_OK, null);
        settle(() -> false);
        assertEquals(settings.getString(R.string.n_seconds, "5"), settings.findPreference("pref_key_countdown_duration").getSummary().toString());
    }

    @Test
    public void shareScreenSharesTheMediaThenAsksForAReview() {
        MainActivity activity = (MainActivity) openMainScreen().requireActivity();
        android.net.Uri image = android.net.Uri.parse("content://media/external/images/media/1");
        java.util.HashMap<String, Object> arguments = new java.util.HashMap<>();
        arguments.put("mediaType", com.tools.screenshot.model.MediaType.IMAGE);
        arguments.put("mediaUri", image.toString());
        ShareMediaFragment share = new ShareMediaFragment();
        share.setArguments(new app.media.share.ShareMediaFragmentArgs(arguments, null).toBundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, share).commitNow();
        settle(() -> false);

        reviewsAsked = 0;
        share.binding.actionButton.performClick();
        Intent send = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", send.getType());
        // Once shared, the store is asked for the review flow.
        shadowOf(activity).receiveResult(send, Activity.RESULT_OK, null);
        settle(() -> reviewsAsked > 0);
        assertEquals(1, reviewsAsked);
    }

    @Test
    public void bulkDeleteRemovesEachMediaAndReportsThem() {
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, android.provider.MediaStore.AUTHORITY);
        MainActivity activity = (MainActivity) openMainScreen().requireActivity();
        java.util.List<android.net.Uri> images = new java.util.ArrayList<>();
        for (String name : new String[]{"SCAR_Screenshot_1.jpg", "SCAR_Screenshot_2.jpg"}) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
            images.add(activity.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
        }
        java.util.List<android.net.Uri> reported = new java.util.ArrayList<>();
        activity.getSupportFragmentManager().setFragmentResultListener("deletion_result", activity,
                (key, result) -> reported.addAll(result.getParcelableArrayList("deletedUris")));
        com.tools.screenshot.media.delete.DeleteMediaFragment delete = new com.tools.screenshot.media.delete.DeleteMediaFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArray("mediaUris", new String[]{images.get(0).toString(), images.get(1).toString()});
        delete.setArguments(arguments);
        delete.show(activity.getSupportFragmentManager(), "delete");
        settle(() -> !reported.isEmpty());

        assertEquals(images, reported);
        try (android.database.Cursor left = activity.getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, left.getCount());
        }
    }

    @Test
    public void homeUpdateCardOffersTheUpdate() {
        HomeFragment home = home(openMainScreen());
        SettingsBinding binding = (SettingsBinding) home.getBinding();
        assertEquals(android.view.View.GONE, binding.firstCard.getVisibility());

        updateManager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        home.appUpdateViewModel.bind(null, null);
        settle(() -> binding.firstCard.getVisibility() == android.view.View.VISIBLE);
        assertEquals(home.getResources().getStringArray(R.array.app_update_status_messages)[1],
                binding.titleText.getText().toString());

        binding.thirdButton.performClick();
        settle(updateManager::isConfirmationDialogVisible);
        assertTrue(updateManager.isConfirmationDialogVisible());
    }
}
