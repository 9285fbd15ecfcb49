/*
 * Home screen fragment. createBinding inflates the home layout, looks up every required view by
 * ID, including the children of the included native ad layout, and packs them into a
 * SettingsBinding; it throws a NullPointerException naming the first missing ID. u1 resolves the
 * home and app-update view models through the injected ViewModelResolver and registers the
 * floating-button customization launcher. onViewCreated reads both view models, so u1 must have
 * set them first. It then wires click listeners, attaches the update manager and the repositories
 * to this fragment, observes UI state, events and a native ad, and serves as the update view
 * model's host.
 */
package com.tools.screenshot.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.ads.core.AdLifecycleObserver;
import app.ads.loader.AdLoaderBuilder;
import app.ads.reward.AdBundleStore;
import app.home.handlers.DismissClickListener;
import app.home.handlers.HomeActionClickListener;
import app.home.handlers.HomeEventObserver;
import app.home.handlers.HomeEventsObserver;
import app.home.handlers.HomeLoadingObserver;
import app.home.handlers.HomeSettingsClickListener;
import app.home.handlers.HomeViewStateObserver;
import app.home.handlers.ScreenRecorderSettingsClickListener;
import app.home.handlers.ScreenshotSettingsClickListener;
import app.home.handlers.StartCaptureClickListener;
import app.home.handlers.ViewModelActionClickListener;
import app.lifecycle2.ViewModelResolver;
import app.mergeddata.ActivityLifecycleWrapper;
import app.ui.binding.FloatingButtonBinding;
import app.ui.binding.NativeAdSmallBinding;
import app.ui.binding.SettingsBinding;
import app.update.AppUpdateHost;
import app.update.UpdateType;
import app.update.playstore.PlayStoreAppUpdateAvailability;
import app.update.playstore.PlayStoreAppUpdateRequest;
import modules.app.main.update.ui.UpdateStatus;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;
import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import java.util.Objects;

public class HomeFragment extends Hilt_HomeFragment
        implements AppUpdateHost {

    public static final int DEFAULT_VALUE;

    /**
     * u1 dereferences this resolver for both view models, so it must be set before u1 runs.
     */
    public ViewModelResolver viewModelFactory;
    public AdLoaderBuilder adLoaderBuilder;
    /**
     * Built in onViewCreated from adLoaderBuilder and cast there to PremiumStatusTrialProxyAd, so
     * the builder must return that type or the cast throws ClassCastException.
     */
    public AdLifecycleObserver nativeAd;
    /**
     * Resolved against Q1() rather than against this fragment, unlike homeViewModel;
     * appUpdateHandler returns this same object.
     */
    public AppUpdateHandlerViewModel appUpdateViewModel;
    public ActivityResultLauncher<Void> floatingButtonLauncher;
    public HomeViewModel homeViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back detached; the
        // cast at the end requires it to be a CoordinatorLayout.
        View view = inflater.inflate(R.layout.fragment_home, null, false);
        int id = R.id.banner_action_dismiss;
        // Every lookup first stores its ID in id, so a break out of this block leaves id naming
        // the view that was missing, and the message after the block is built from it.
        missingView:
        {
            MaterialButton bannerActionDismiss = view.findViewById(id);
            if (bannerActionDismiss == null) {
                break missingView;
            }
            id = R.id.banner_action_grant_perm;
            MaterialButton bannerActionGrantPerm = view.findViewById(id);
            if (bannerActionGrantPerm == null) {
                break missingView;
            }
            id = R.id.banner_message;
            MaterialTextView bannerMessage = view.findViewById(id);
            if (bannerMessage == null) {
                break missingView;
            }
            id = R.id.button_app_update_action;
            MaterialButton buttonAppUpdateAction = view.findViewById(id);
            if (buttonAppUpdateAction == null) {
                break missingView;
            }
            id = R.id.card_app_update;
            MaterialCardView cardAppUpdate = view.findViewById(id);
            if (cardAppUpdate == null) {
                break missingView;
            }
            id = R.id.card_native_ad;
            MaterialCardView cardNativeAd = view.findViewById(id);
            if (cardNativeAd == null) {
                break missingView;
            }
            id = R.id.card_overlay_permission;
            MaterialCardView cardOverlayPermission = view.findViewById(id);
            if (cardOverlayPermission == null) {
                break missingView;
            }
            id = R.id.card_settings;
            MaterialCardView cardSettings = view.findViewById(id);
            if (cardSettings == null) {
                break missingView;
            }
            id = R.id.ext_fab_toggle_capture_service;
            ExtendedFloatingActionButton extFabToggleCaptureService = view.findViewById(id);
            if (extFabToggleCaptureService == null) {
                break missingView;
            }
            id = R.id.image_floating_button;
            View imageFloatingButtonView = view.findViewById(id);
            if (imageFloatingButtonView == null) {
                break missingView;
            }
            // The same ImageView is passed as both arguments of FloatingButtonBinding.
            ImageView imageFloatingButton = (ImageView) imageFloatingButtonView;
            FloatingButtonBinding floatingButtonBinding =
                    new FloatingButtonBinding(imageFloatingButton, imageFloatingButton);
            id = R.id.native_ad;
            // Cast to ConstraintLayout when the ad binding is built, so the included layout's root
            // must be one.
            View nativeAdRoot = view.findViewById(id);
            if (nativeAdRoot == null) {
                break missingView;
            }
            // Views inside the included native ad layout are reported against its own root
            int childId = R.id.label_ad;
            // childId plays the role that id plays outside, and a break here falls to the message
            // built from nativeAdRoot's resources.
            missingChildView:
            {
                MaterialTextView labelAd = nativeAdRoot.findViewById(childId);
                if (labelAd == null) {
                    break missingChildView;
                }
                childId = R.id.native_ad_body_text;
                MaterialTextView nativeAdBodyText = nativeAdRoot.findViewById(childId);
                if (nativeAdBodyText == null) {
                    break missingChildView;
                }
                childId = R.id.native_ad_cta_button;
                MaterialButton nativeAdCtaButton = nativeAdRoot.findViewById(childId);
                if (nativeAdCtaButton == null) {
                    break missingChildView;
                }
                childId = R.id.native_ad_headline_text;
                MaterialTextView nativeAdHeadlineText = nativeAdRoot.findViewById(childId);
                if (nativeAdHeadlineText == null) {
                    break missingChildView;
                }
                childId = R.id.native_ad_icon;
                AppCompatImageView nativeAdIcon = nativeAdRoot.findViewById(childId);
                if (nativeAdIcon == null) {
                    break missingChildView;
                }
                childId = R.id.native_ad_subtitle_text;
                MaterialTextView nativeAdSubtitleText = nativeAdRoot.findViewById(childId);
                if (nativeAdSubtitleText == null) {
                    break missingChildView;
                }
                childId = R.id.native_ad_view;
                NativeAdView nativeAdView = nativeAdRoot.findViewById(childId);
                if (nativeAdView == null) {
                    break missingChildView;
                }
                NativeAdSmallBinding nativeAdBinding = new NativeAdSmallBinding(
                        (ConstraintLayout) nativeAdRoot, labelAd, nativeAdBodyText,
                        nativeAdCtaButton, nativeAdHeadlineText, nativeAdIcon,
                        nativeAdSubtitleText, nativeAdView);
                // These lookups search the outer view again but still sit inside the inner block,
                // so a missing view here breaks straight to missingView and reports id, not
                // childId.
                id = R.id.parent_cards;
                NestedScrollView parentCards = view.findViewById(id);
                if (parentCards == null) {
                    break missingView;
                }
                id = R.id.progress_indicator_update_download;
                LinearProgressIndicator progressIndicatorUpdateDownload = view.findViewById(id);
                if (progressIndicatorUpdateDownload == null) {
                    break missingView;
                }
                id = R.id.switch_sticky_notification;
                SwitchMaterial switchStickyNotification = view.findViewById(id);
                if (switchStickyNotification == null) {
                    break missingView;
                }
                id = R.id.text_app_update_message;
                MaterialTextView textAppUpdateMessage = view.findViewById(id);
                if (textAppUpdateMessage == null) {
                    break missingView;
                }
                id = R.id.text_floating_button;
                MaterialTextView textFloatingButton = view.findViewById(id);
                if (textFloatingButton == null) {
                    break missingView;
                }
                id = R.id.text_screen_recorder;
                MaterialTextView textScreenRecorder = view.findViewById(id);
                if (textScreenRecorder == null) {
                    break missingView;
                }
                id = R.id.text_screenshot;
                MaterialTextView textScreenshot = view.findViewById(id);
                if (textScreenshot == null) {
                    break missingView;
                }
                id = R.id.text_settings;
                MaterialTextView textSettings = view.findViewById(id);
                if (textSettings == null) {
                    break missingView;
                }
                id = R.id.view_group_cards;
                ConstraintLayout viewGroupCards = view.findViewById(id);
                if (viewGroupCards == null) {
                    break missingView;
                }
                id = R.id.view_group_floating_btn;
                ConstraintLayout viewGroupFloatingBtn = view.findViewById(id);
                if (viewGroupFloatingBtn == null) {
                    break missingView;
                }
                id = R.id.view_group_screen_recorder;
                ConstraintLayout viewGroupScreenRecorder = view.findViewById(id);
                if (viewGroupScreenRecorder == null) {
                    break missingView;
                }
                // Reached only when all lookups succeed, so every argument here is non-null.
                return new SettingsBinding((CoordinatorLayout) view, bannerActionDismiss,
                        bannerActionGrantPerm, bannerMessage, buttonAppUpdateAction, cardAppUpdate,
                        cardNativeAd, cardOverlayPermission, cardSettings, extFabToggleCaptureService,
                        floatingButtonBinding, nativeAdBinding, parentCards,
                        progressIndicatorUpdateDownload, switchStickyNotification,
                        textAppUpdateMessage, textFloatingButton, textScreenRecorder, textScreenshot,
                        textSettings, viewGroupCards, viewGroupFloatingBtn, viewGroupScreenRecorder);
            }
            // Reached only by breaking out of missingChildView, where childId holds the first
            // missing ad child; for example, if the icon lookup returns null, the message names
            // R.id.native_ad_icon.
            String childName = nativeAdRoot.getResources().getResourceName(childId);
            throw new NullPointerException("Missing required view with ID: ".concat(childName));
        }
        // Reached by any break missingView, including those from the lookups after the ad layout;
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call runs before any view model is resolved.
        super.onCreate(bundle);
        // Resolved with this fragment as the first argument, while the update view model below
        // uses Q1().
        homeViewModel = viewModelFactory.getViewModel(this, HomeViewModel.class);
        ViewModelResolver viewModelFactory = this.viewModelFactory;
        Objects.requireNonNull(viewModelFactory);
        appUpdateViewModel = viewModelFactory.getViewModel(
                requireActivity(),
                AppUpdateHandlerViewModel.class
        );
        // Makes this fragment the update view model's host before any view exists: its update
        // events reach showUpdateStatus.
        appUpdateViewModel.observe(this);
        // The launcher is kept so the floating button can be customized later; the results the
        // contract returns go to a HomeEventObserver bound to this fragment.
        floatingButtonLauncher = registerForActivityResult(
                new CustomizeFloatingButtonActivity.ResultContract(),
                new HomeEventObserver(this)
        );
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        ((SettingsBinding) getBinding()).firstButton.setOnClickListener(new DismissClickListener(this));
        ((SettingsBinding) getBinding()).secondButton.setOnClickListener(new HomeActionClickListener(this));
        ((SettingsBinding) getBinding()).subtitleText.setOnClickListener(ScreenRecorderSettingsClickListener.INSTANCE);
        ((SettingsBinding) getBinding()).switchView.setOnClickListener(new ViewModelActionClickListener(this));
        ((SettingsBinding) getBinding()).valueText.setOnClickListener(ScreenshotSettingsClickListener.INSTANCE);
        ((SettingsBinding) getBinding()).footerLayout.setOnClickListener(new HomeSettingsClickListener(this));
        ((SettingsBinding) getBinding()).fab.setOnClickListener(new StartCaptureClickListener(this));
        // The update manager is attached to this fragment before the view model is added as its
        // listener, and bind then runs with both arguments null.
        appUpdateViewModel.updateManager.attachTo(this);
        appUpdateViewModel.updateManager.addObserver(appUpdateViewModel);
        appUpdateViewModel.bind(null, null);
        // Attached in the same order HomeViewModel.attachTo uses, but with this fragment passed as
        // the host.
        homeViewModel.captureRepository.attachTo(this);
        homeViewModel.preferenceRepository.attachTo(this);
        homeViewModel.statusRepository.attachTo(this);
        // The UI state is built lazily on first observation
        if (homeViewModel.state == null) {
            // Storing the merged state on the view model means a later onViewCreated with the same
            // view model reuses it instead of adding the sources a second time.
            homeViewModel.state = homeViewModel.createUiState();
        }
        // State and events both use getViewLifecycleOwner() as owner, and each observer is given
        // this fragment.
        homeViewModel.state.observe(getViewLifecycleOwner(), new HomeViewStateObserver(this));
        homeViewModel.events.observe(getViewLifecycleOwner(), new HomeEventsObserver(this));
        ((SettingsBinding) getBinding()).secondCard.setVisibility(View.GONE);
        // Built with S1() after the second card has been set to GONE.
        nativeAd = adLoaderBuilder.build(requireContext(),
                "ca-app-pub-0000000000000000/0000000000");
        // The ad is attached to a lifecycle wrapper around k1().
        ActivityLifecycleWrapper lifecycleWrapper = new ActivityLifecycleWrapper(getViewLifecycleOwner());
        ((PremiumStatusTrialProxyAd) nativeAd).attachTo(lifecycleWrapper);
        // The ad state read through AdBundleStore.INSTANCE is observed with k1() as owner and
        // handled by HomeLoadingObserver.
        nativeAd.observeAd(AdBundleStore.INSTANCE)
                .observe(getViewLifecycleOwner(), new HomeLoadingObserver(this));
    }

    /**
     * The update card: hidden once the update is installed or turned down, and for a failure while
     * no update shows (the store could not be asked); otherwise it shows the status's message, the
     * download progress while downloading, and a button that starts an offered update or installs
     * a downloaded one.
     */
    @Override
    public void showUpdateStatus(UpdateStatus status) {
        SettingsBinding binding = (SettingsBinding) getBinding();
        boolean ended = status == UpdateStatus.INSTALLED || status == UpdateStatus.USER_REJECTED
                || status == UpdateStatus.DOWNLOAD_FAILED && binding.firstCard.getVisibility() != View.VISIBLE;
        binding.firstCard.setVisibility(ended ? View.GONE : View.VISIBLE);
        binding.titleText.setText(getResources().getStringArray(R.array.app_update_status_messages)[status.ordinal()]);
        binding.progressIndicator.setVisibility(status == UpdateStatus.DOWNLOADING ? View.VISIBLE : View.GONE);
        if (status.totalBytes > 0) {
            binding.progressIndicator.setProgress((int) (100 * status.bytesDownloaded / status.totalBytes));
        }
        UpdateType type = status == UpdateStatus.IMMEDIATE_UPDATE_AVAILABLE ? UpdateType.IMMEDIATE
                : status == UpdateStatus.FLEXIBLE_UPDATE_AVAILABLE ? UpdateType.FLEXIBLE : null;
        binding.thirdButton.setVisibility(type != null || status == UpdateStatus.DOWNLOADED ? View.VISIBLE : View.GONE);
        binding.thirdButton.setOnClickListener(type == null ? view -> appUpdateViewModel.release()
                : view -> appUpdateViewModel.request(new PlayStoreAppUpdateRequest(type, requireActivity(),
                MainActivity.REQUEST_CODE_APP_UPDATE, (PlayStoreAppUpdateAvailability) status.subject)));
    }

    @Override
    public AppUpdateHandlerViewModel appUpdateHandler() {
        // Returns the view model set in u1, and null if u1 has not run.
        return appUpdateViewModel;
    }
}
