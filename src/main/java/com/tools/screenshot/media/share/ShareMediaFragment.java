/*
 * Runs the screen that previews one media item and shares it. A caller packs the media type and
 * the uri string into navigation arguments. onCreate sets transitions and obtains the view model,
 * onCreateView binds every required view or fails naming the missing one, and onViewCreated wires
 * clicks, the back handler and the view model, which then parses the arguments. The binding lives
 * only between onCreateView and onDestroyView, while the view model is held for the whole
 * fragment. When sharing completes, the navigator is asked to start an in-app review.
 */
package com.tools.screenshot.media.share;

import timber.log.Timber;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.activity.result.ActivityResultCaller;

import com.tools.screenshot.model.MediaType;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.lifecycle2.FragmentLifecycleHolder;
import app.lifecycle2.ViewModelResolver;

import app.resource.ComponentHelpers;

import app.ui.binding.AdCardBinding;

import app.media.share.BackClickListener;
import app.media.share.ShareAllClickListener;
import app.media.share.ShareButtonClickListener;
import app.media.share.ShareMediaFragmentArgs;
import app.media.share.ShareMediaView;

import app.sharer.ShareCallback;

import app.navigation.actions.InAppReviewAction;
import app.navigation.actions.Navigator;
import app.navigation.actions.ResultHandler;

import app.controller.NavigationController;

import app.backpress.BackPressedCallback;

import com.google.android.material.transition.MaterialSharedAxis;

import java.util.HashMap;

import javax.inject.Inject;

public class ShareMediaFragment extends Hilt_ShareMediaFragment implements
    ShareMediaView,
    ActivityResultCaller,
    ShareCallback {

  @Inject
  public ViewModelResolver viewModelFactory;

  @Inject
  public Navigator navigator;

  @Inject
  public ResultHandler resultHandler;

  public AdCardBinding binding;
  public ShareMediaViewModel viewModel;

  /**
   * Builds arguments under the keys mediaType and mediaUri, the same keys
   * ShareMediaUseCaseImpl.fromBundle reads back, and navigates through the given action id. The
   * uri travels in its string form.
   */
  public static void navigateToShareMedia(NavigationController navController,
                                          int actionId,
                                          MediaType mediaType,
                                          Uri mediaUri) {
    String mediaUriString = mediaUri.toString();
    HashMap arguments = new HashMap<>();
    arguments.put("mediaType", mediaType);
    if (mediaUriString == null) {
      throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
    }
    arguments.put("mediaUri", mediaUriString);
    navController.navigate(actionId, new ShareMediaFragmentArgs(arguments, null).toBundle());
  }

  @Override
  public void showNoArgsError() {
    app.util.AppUtils.navigateUp(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
    binding.icon.setOnClickListener(new ShareButtonClickListener(this));
    binding.actionButton.setOnClickListener(new ShareAllClickListener(this));
    // INVISIBLE rather than GONE keeps the card's space in the layout, so the rest of the screen
    // does not shift around it.
    binding.adCard.setVisibility(View.INVISIBLE);

    // Registered against the view lifecycle owner, so the callback goes away with this view and a
    // recreated view registers a fresh one.
    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(true, this));
    // viewModel was assigned in onCreate, which runs before onViewCreated, so getViewModel is
    // non-null here. The sharer is attached to this fragment before the arguments are parsed.
    getViewModel().useCase.attachTo(this);
    getViewModel().observe(((FragmentLifecycleHolder) getLifecycleHolder()).fragment);
    getViewModel().fromBundle(getArguments());
    // The navigator observes the fragment's own lifecycle rather than the view's. onShareCompleted
    // depends on it for the in-app review action.
    getLifecycle().addObserver(navigator);
  }

  /**
   * Feeds the argument's media uri and this fragment into a request chain whose target is the
   * shareable media view. It reads binding, so it only works while the view exists.
   */
  @Override
  public void showArgs(ShareMediaFragmentArgs args) {
    com.bumptech.glide.Glide.with(this)
        .load(args.getMediaUri())
        .centerCrop()
        .into(binding.icon);
  }

  public ShareMediaViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void onShareCompleted() {
    Timber.d("mediaShareCompleted launching inAppReview", new Object[0]);
    // requireActivity throws if the fragment is no longer attached when the completion arrives.
    navigator.navigate(new InAppReviewAction(requireActivity()));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnterTransition(new MaterialSharedAxis(2, true));
    setReturnTransition(new MaterialSharedAxis(2, false));
    // Uses viewModelFactory, which is injected during onAttach, and onAttach always runs before
    // onCreate.
    viewModel = viewModelFactory.getViewModel(this, ShareMediaViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Each lookup first stores its ID in id, so when a lookup returns null the nested checks fall
    // through to the throw with that ID. For example, if native_ad_cta were absent, id would hold
    // R.id.native_ad_cta and the message would end with that resource's full name.
    View root = inflater.inflate(R.layout.fragment_share_media, container, false);
    int id = R.id.cards_container;
    ConstraintLayout cardsContainer = root.findViewById(R.id.cards_container);
    if (cardsContainer != null) {
      id = R.id.native_ad_card;
      MaterialCardView nativeAdCard = root.findViewById(R.id.native_ad_card);
      if (nativeAdCard != null) {
        id = R.id.native_ad_container;
        ConstraintLayout nativeAdContainer = root.findViewById(R.id.native_ad_container);
        if (nativeAdContainer != null) {
          id = R.id.native_ad_cta;
          MaterialButton nativeAdCta = root.findViewById(R.id.native_ad_cta);
          if (nativeAdCta != null) {
            id = R.id.native_ad_icon;
            AppCompatImageView nativeAdIcon = root.findViewById(R.id.native_ad_icon);
            if (nativeAdIcon != null) {
              id = R.id.native_ad_media_view;
              MediaView nativeAdMediaView = root.findViewById(R.id.native_ad_media_view);
              if (nativeAdMediaView != null) {
                id = R.id.native_ad_subtitle;
                MaterialTextView nativeAdSubtitle = root.findViewById(R.id.native_ad_subtitle);
                if (nativeAdSubtitle != null) {
                  id = R.id.native_ad_title;
                  MaterialTextView nativeAdTitle = root.findViewById(R.id.native_ad_title);
                  if (nativeAdTitle != null) {
                    // The root is cast here, which requires the layout's top element to be a
                    // ConstraintLayout. It fills two binding slots and is the view returned.
                    ConstraintLayout cardsContainer2 = (ConstraintLayout) root;
                    id = R.id.share_media_button;
                    MaterialButton shareMediaButton = root.findViewById(R.id.share_media_button);
                    if (shareMediaButton != null) {
                      id = R.id.shareable_media;
                      AppCompatImageView shareableMedia = root.findViewById(R.id.shareable_media);
                      if (shareableMedia != null) {
                        id = R.id.shareable_media_card;
                        MaterialCardView shareableMediaCard = root.findViewById(R.id.shareable_media_card);
                        if (shareableMediaCard != null) {
                          id = R.id.toolbar;
                          MaterialToolbar toolbar = root.findViewById(R.id.toolbar);
                          if (toolbar != null) {
                            id = R.id.unified_native_ad_view;
                            NativeAdView unifiedNativeAdView = root.findViewById(R.id.unified_native_ad_view);
                            if (unifiedNativeAdView != null) {
                              binding = new AdCardBinding(cardsContainer2,
                                  cardsContainer,
                                  nativeAdCard,
                                  nativeAdContainer,
                                  nativeAdCta,
                                  nativeAdIcon,
                                  nativeAdMediaView,
                                  nativeAdSubtitle,
                                  nativeAdTitle,
                                  cardsContainer2,
                                  shareMediaButton,
                                  shareableMedia,
                                  shareableMediaCard,
                                  toolbar,
                                  unifiedNativeAdView);
                              return cardsContainer2;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onDestroyView() {
    // Cleared before the superclass call so the destroyed view tree is not kept alive. Any binding
    // use after this point, including showArgs, would throw.
    binding = null;
    super.onDestroyView();
  }

  @Override
  public ActivityResultCaller getRegistryOwner() {
    return ComponentHelpers.getRegistry(this);
  }

  @Override
  public Fragment getFragment() {
    // Hands back the fragment itself to code that works only through the view interface.
    return this;
  }

  @Override
  public AppCompatActivity getAppCompatActivity() {
    return ComponentHelpers.getAppCompatActivity(this);
  }

}
