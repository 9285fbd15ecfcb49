/*
 * Shows a swipeable pager of captured or externally opened images and videos, with a top toolbar
 * and a bottom bar holding edit, share and delete actions. onCreate registers the result launchers
 * and the intent launcher, onCreateView builds the view binding by hand, and onViewCreated wires
 * the listeners and adapter before asking the view model to load items from the host activity's
 * intent. Loaded items come back through the MediaSliderView callbacks such as showItems, which
 * fills the adapter and selects the starting page. Page changes, menu clicks and deletions all act
 * on the item at the pager's current position, read through getCurrentMedia.
 */
package com.tools.screenshot.media.viewer.slider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transition.MaterialFadeThrough;
import com.tools.screenshot.R;
import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.media.editor.video.EditVideoActivity;

import app.ui.binding.GalleryBinding;
import app.media.slider.ActivityResultHandler;
import app.media.slider.ActionClickListener;
import app.media.slider.AttachDataConsumer;
import app.media.slider.BackClickListener;
import app.media.slider.MenuVisibilityConsumer;
import app.media.slider.DeleteClickListener;
import app.media.slider.DeleteDispatchConsumer;
import app.media.slider.FullscreenToggleListener;
import app.media.slider.FullscreenVisibilityConsumer;
import app.media.slider.ImageSliderItem;
import app.media.slider.InternalMediaItemPredicate;
import app.media.slider.MediaSliderAppBarClickListener;
import app.media.slider.MediaSliderMenuClickListener;
import app.media.slider.MediaSliderView;
import app.media.slider.OpenWithConsumer;
import app.media.slider.PageSelectConsumer;
import app.media.slider.PlayableStateObserver;
import app.media.slider.PrintImageConsumer;
import app.media.slider.PrintMediaItemConsumer;
import app.media.slider.SliderItems;
import app.media.slider.SliderMediaItem;
import app.media.slider.ActivityNotFoundHandler;
import app.media.slider.VideoPlayClickListener;

import app.lifecycle2.ViewModelResolver;
import app.util.AppUtils;
import app.ads.core.AdLifecycleObserver;
import app.ads.reward.AdBundleStore;
import app.mergeddata.ActivityLifecycleWrapper;
import app.common.tracking.MediaEvent;
import app.activity.contract.AttachDataContract;
import app.activity.contract.ShareContract;
import app.activity.contract.ViewContract;
import app.activity.result.ActivityLauncher;
import app.activity.result.Launcher;
import app.recycler.listener.ItemListImpl;
import app.recycler.listener.ViewTypes;
import app.view.text.ResourceTextSource;
import app.view.text.TextSource;
import app.screenshot.fullscreen.FullscreenMode;
import app.player.binding.BundleToIntentMapper;
import app.player.binding.UriOptionalMapper;
import app.delete.SelectionEvents;
import app.print.PrintCallbacks;
import app.print.PrintData;
import app.drawable.DrawableResult;
import app.drawable.DrawableSource;
import app.drawable.ResourceDrawable;
import app.ad.AdFactory;
import app.ad.slider.AdSliderItem;

import java.util.Optional;

import timber.log.Timber;

/**
 * Every action finds its target through the adapter at the pager's current index, so binding and
 * adapter must both be set, which holds only between onViewCreated and onDestroyView.
 */
public class MediaSliderFragment extends Hilt_MediaSliderFragment implements Toolbar.OnMenuItemClickListener, MediaSliderView, PrintCallbacks.Listener {
    public static final int initialPageIndex = 0;

    public GalleryBinding binding;
    public ViewModelResolver viewModelProvider;
    public PrintCallbacks printer;
    public MediaSliderViewModel viewModel;
    public BindingRecyclerViewAdapter adapter;

    public ActivityResultLauncher<ViewContract.ViewInput> viewLauncher;
    public ActivityResultLauncher<ShareContract.ShareInput> shareLauncher;
    public ActivityResultLauncher<AttachDataContract.AttachDataInput> attachDataLauncher;
    public ActivityResultLauncher<Uri> imageEditorLauncher;
    public ActivityResultLauncher<Uri> videoEditorLauncher;

    public AdFactory adFactory;
    public AdLifecycleObserver ad;
    public Launcher intentHandler;

    /**
     * Registered in onViewCreated and unregistered in onDestroyView; a selected position with no
     * item gives an empty Optional, so no change event fires.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            getMediaAt(position).ifPresent(new MenuVisibilityConsumer(MediaSliderFragment.this));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = viewModelProvider.getViewModel(this, MediaSliderViewModel.class);

        // All five launchers share one result handler; they are registered here because result
        // launchers must be registered before the fragment is started, and registering them later
        // throws IllegalStateException.
        ActivityResultHandler mediaModFinishActions = new ActivityResultHandler(this);
        attachDataLauncher = registerForActivityResult(new AttachDataContract(), mediaModFinishActions);
        viewLauncher = registerForActivityResult(new ViewContract(), mediaModFinishActions);
        shareLauncher = registerForActivityResult(new ShareContract(), mediaModFinishActions);
        imageEditorLauncher = registerForActivityResult(new ImageEditorActivity.ImageEditorIntentContract(), mediaModFinishActions);
        videoEditorLauncher = registerForActivityResult(new EditVideoActivity.EditVideoContract(), mediaModFinishActions);

        // Plain intents go through startActivity, with an ActivityNotFoundHandler bound to this
        // fragment set as the launcher's fallback callback.
        ActivityLauncher intentResultConsumer = new ActivityLauncher(this::startActivity);
        intentResultConsumer.fallbackCallback = new ActivityNotFoundHandler(this);
        intentHandler = intentResultConsumer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in a fixed order; the first one missing stops the
        // chain, its id is recorded, and an exception naming it is thrown instead of returning a
        // half-built binding.
        View rootView = inflater.inflate(R.layout.fragment_media_slider, container, false);
        // id reported when a required child view is missing
        int missingId = R.id.bottom_app_bar;
        BottomAppBar bottomAppBar = (BottomAppBar) rootView.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            // The root must be a CoordinatorLayout; it is passed twice, as the binding's root and
            // as its coordinator.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            AppCompatImageView deleteAction = (AppCompatImageView) rootView.findViewById(R.id.delete_action);
            if (deleteAction != null) {
                AppCompatImageView editAction = (AppCompatImageView) rootView.findViewById(R.id.edit_action);
                if (editAction != null) {
                    ProgressBar progressCircular = (ProgressBar) rootView.findViewById(R.id.progress_circular);
                    if (progressCircular != null) {
                        AppCompatImageView shareAction = (AppCompatImageView) rootView.findViewById(R.id.share_action);
                        if (shareAction != null) {
                            MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                                AppBarLayout topAppBar = (AppBarLayout) rootView.findViewById(R.id.top_app_bar);
                                if (topAppBar != null) {
                                    ViewPager2 viewPager = (ViewPager2) rootView.findViewById(R.id.view_pager);
                                    if (viewPager != null) {
                                        binding = new GalleryBinding(coordinatorLayout, bottomAppBar, coordinatorLayout,
                                                deleteAction, editAction, progressCircular, shareAction, toolbar,
                                                topAppBar, viewPager);
                                        return coordinatorLayout;
                                    }
                                    missingId = R.id.view_pager;
                                } else {
                                    missingId = R.id.top_app_bar;
                                }
                            } else {
                                missingId = R.id.toolbar;
                            }
                        } else {
                            missingId = R.id.share_action;
                        }
                    } else {
                        missingId = R.id.progress_circular;
                    }
                } else {
                    missingId = R.id.edit_action;
                }
            } else {
                missingId = R.id.delete_action;
            }
        }
        // Example: if every view up to the toolbar exists but the toolbar is absent, missingId
        // ends as R.id.toolbar and the message names that resource; if bottom_app_bar itself is
        // absent, the initial value is reported.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Deletes nothing: the use case's deleteItem only records the shown page's uri, so the
        // slider opens on that page again when it is rebuilt.
        getCurrentMedia().ifPresent(new DeleteDispatchConsumer(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The back arrow is resolved from a resource and cast to DrawableResult to get its
        // drawable.
        DrawableSource navIcon = new ResourceDrawable(R.drawable.ic_arrow_back_black_24dp).resolve(view.getContext(), -1);
        binding.toolbar.setNavigationIcon(((DrawableResult) navIcon).drawable);
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));

        binding.toolbar.setOnMenuItemClickListener(this);

        binding.editAction.setOnClickListener(new MediaSliderAppBarClickListener(this));
        binding.shareAction.setOnClickListener(new ActionClickListener(this));
        binding.deleteAction.setOnClickListener(new DeleteClickListener(this));

        // The adapter knows two view types, media pages and ad pages, and clicks on the image or
        // the play icon inside a page are routed through the listeners added below.
        adapter = new BindingRecyclerViewAdapter(ItemListImpl.empty(),
                ViewTypes.create(ImageSliderItem.DEFAULT_TYPE, AdSliderItem.VIEW_TYPE)
        );
        adapter.setChildClickListener(R.id.scale_image_view, new FullscreenToggleListener(this));
        adapter.setChildClickListener(R.id.play_icon, new VideoPlayClickListener(this));

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Fullscreen uses the immersive style but starts switched off, so the app bars are visible
        // when the viewer opens.
        getFullscreenActivity().setMode(FullscreenMode.IMMERSIVE);
        getFullscreenActivity().setFullscreen(false);

        Intent intent = requireActivity().getIntent();

        // The fragment is connected to the view model and its controller before
        // createItemFromIntent starts the load, whose result is delivered later through the view
        // callbacks rather than returned.
        viewModel.observe(this);
        viewModel.delegate.attachTo(this);

        viewModel.createItemFromIntent(intent);

        // The ad is bound to the view lifecycle owner, not the fragment's own lifecycle; the cast
        // assumes the factory returns a PremiumStatusTrialProxyAd.
        ad = (AdLifecycleObserver) adFactory.create(requireContext(), "ca-app-pub-0000000000000000/0000000000");
        ((PremiumStatusTrialProxyAd) ad).attachTo(new ActivityLifecycleWrapper(getViewLifecycleOwner()));
    }

    /**
     * Reads binding, so it is valid only while the view exists.
     */
    public final Optional<SliderMediaItem> getCurrentMedia() {
        return getMediaAt(binding.viewPager.getCurrentItem());
    }

    /**
     * An index outside the adapter's list is logged and becomes an empty Optional instead of an
     * exception, so the page callback and the menu actions simply do nothing.
     */
    public final Optional<SliderMediaItem> getMediaAt(int position) {
        SliderMediaItem item = null;
        try {
            item = (SliderMediaItem) adapter.items.getItem(position);
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e);
        }
        return Optional.ofNullable(item);
    }

    /**
     * True when no adapter item matches InternalMediaItemPredicate, which includes an empty list.
     */
    public final boolean hasNoMatchingMedia() {
        return adapter.getAllItems().stream()
                .noneMatch(InternalMediaItemPredicate.INSTANCE);
    }

    /**
     * Sets the host activity's result to RESULT_OK with deletedMedia true, telling the launching
     * screen that something was removed; calling it again only sets the same result.
     */
    public final void setDeletedResult() {
        Intent result = new Intent()
                .putExtra("deletedMedia", true);
        requireActivity().setResult(Activity.RESULT_OK, result);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Builds and logs a select_item analytics event carrying the list name and one item named
     * itemName.
     */
    public final void logSelectItem(String itemListName, String itemName) {
        MediaEvent item = AppUtils.newEventBuilder();
        item.name = "select_item";

        item.params.bundle.putString("item_list_id", null);
        item.params.bundle.putString("item_list_name", itemListName);
        item.params.bundle.putString("item_name", itemName);
        item.log();
    }

    @Override
    public void showItems(SliderItems items) {
        // The fade-through transition starts before the adapter changes so the swap of pages
        // animates.
        TransitionManager.beginDelayedTransition(binding.rootView, new MaterialFadeThrough());

        adapter.setItems(items.items);

        // With no start position given, it is found by matching URIs: for items with URIs a, b, c
        // and initialSelectedUri b, the loop stores 1; with no match it stays null and no page is
        // selected. The index is written back into items, so a later showItems of the same object
        // skips the search.
        if (items.initialSelectedItemPos == null) {
            for (int i = 0; i < items.items.size(); i++) {
                SliderMediaItem item = (SliderMediaItem) items.items.get(i);
                if (item.getUri().equals(items.initialSelectedUri)) {
                    items.initialSelectedItemPos = i;
                    break;
                }
            }
        }

        Optional.ofNullable(items.initialSelectedItemPos).ifPresent(new PageSelectConsumer(this));

        binding.progressCircular.setVisibility(View.GONE);
        // The delete action shows only for internal media.
        binding.deleteAction.setVisibility(items.internalMedia ? View.VISIBLE : View.GONE);

        // the video is played only the first time the items are shown
        boolean playVideo = items.selectionAnimated;
        // The flag is cleared on the items object itself, so a later showItems with the same
        // instance does not start playback again.
        if (playVideo) {
            items.selectionAnimated = false;
        }

        if (playVideo) {
            Context context = requireContext();
            Uri uri = items.initialSelectedUri;
            // The URI becomes an intent through two mappers; if either yields nothing, no activity
            // starts.
            Optional.ofNullable(uri)
                    .flatMap(UriOptionalMapper.instance)
                    .map(new BundleToIntentMapper(context))
                    .ifPresent(intent -> startActivity((Intent) intent));
        }

        // The ad's playable state is observed with the view lifecycle owner, so the
        // observer is dropped when the view is destroyed.
        ad.observeAd(AdBundleStore.INSTANCE)
                .observe(getViewLifecycleOwner(), new PlayableStateObserver(this));
    }

    @Override
    public void hideProgress() {
        showLoadFailedAndFinish();
    }

    @Override
    public void finish2() {
        showLoadFailedAndFinish();
    }

    /**
     * The toast uses the application context because the activity is finished right after and the
     * toast must outlive it.
     */
    public final void showLoadFailedAndFinish() {
        AppUtils.showShortToast(requireContext().getApplicationContext(), new ResourceTextSource(R.string.loading_media_failed_message));
        requireActivity().finish();
    }

    @Override
    public void onMediaChanged(Uri uri) {
        SelectionEvents.onMediaSelected(this, uri);
    }

    @Override
    public void onIndexChanged(int index) {
        SelectionEvents.onIndexSelected(this, index);
    }

    /**
     * Anchored to the bottom bar so the snackbar sits above it rather than under it.
     */
    public final void showMessage(TextSource textSource) {
        Snackbar snackbar = Snackbar.make(binding.rootView, textSource.resolve(requireContext()), Snackbar.LENGTH_SHORT);
        snackbar.setAnchorView(binding.bottomAppBar);
        snackbar.show();
    }

    /**
     * Print, set-as and open-with return true even when there is no current item, since the click
     * is still consumed; any other id returns false so other handlers can act.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.print) {
            getCurrentMedia().ifPresent(new PrintMediaItemConsumer(this));
        } else if (id == R.id.set_as) {
            getCurrentMedia().ifPresent(new AttachDataConsumer(this));
        } else if (id == R.id.open_with) {
            getCurrentMedia().ifPresent(new OpenWithConsumer(this));
        } else {
            return false;
        }
        return true;
    }

    public void updateAppBars() {
        // The bars show only when the current page holds a media item; an ad page or an empty
        // position hides them.
        boolean mediaItem = getCurrentMedia()
                .map(SliderMediaItem::isMediaItem)
                .orElse(Boolean.FALSE);
        setBottomBarVisible(mediaItem);
    }

    public void hideAppBars() {
        setBottomBarVisible(false);
    }

    /**
     * The top bar switches at once through its visibility, while the bottom bar slides through its
     * behavior.
     */
    public final void setBottomBarVisible(boolean visible) {
        if (visible) {
            binding.topAppBar.setVisibility(View.VISIBLE);
            BottomAppBar bottomAppBar = binding.bottomAppBar;
            bottomAppBar.getBehavior().slideUp(bottomAppBar);
        } else {
            binding.topAppBar.setVisibility(View.GONE);
            BottomAppBar bottomAppBar = binding.bottomAppBar;
            bottomAppBar.getBehavior().slideDown(bottomAppBar);
        }
    }

    @Override
    public void setSelectedCallback(PrintData printData) {
        // Printing needs the print helper of a BaseActivity host; under any other activity nothing
        // happens.
        Optional.ofNullable(requireContext())
                .ifPresent(new PrintImageConsumer(this, printData));
    }

    @Override
    public void onDeleteRequested(Uri uri) {
        // The deleted result is set first, so the caller is informed even if removing the page
        // fails.
        setDeletedResult();
        try {
            adapter.items.removeItem(binding.viewPager.getCurrentItem());
            adapter.notifyItemRemoved(binding.viewPager.getCurrentItem());
            // When the last page is gone the activity finishes; otherwise the fullscreen state is
            // reapplied for the page now current. Example: with one item left, removing it gives a
            // count of 0 and closes the viewer.
            if (adapter.getItemCount() <= 0) {
                requireActivity().finish();
            } else {
                getCurrentMedia().ifPresent(new FullscreenVisibilityConsumer(this));
            }
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e);
        }
    }

    @Override
    public void reloadItems() {
        // Offers a try-again action on the failure message, anchored on the bottom bar.
        Snackbar snackbar = Snackbar.make(binding.bottomAppBar,
                R.string.loading_media_failed_message,
                Snackbar.LENGTH_SHORT);
        snackbar.setAction(R.string.try_again, new MediaSliderMenuClickListener(this));
        snackbar.show();
    }

    @Override
    public void onDestroyView() {
        // The callback is unregistered before binding is cleared; after this, anything reading
        // binding throws NullPointerException until the view is created again.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        binding = null;
        super.onDestroyView();
    }
}
