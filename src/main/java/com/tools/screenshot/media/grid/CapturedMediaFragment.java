/*
 * Shows captured media in a selectable grid: a view model loads items into a selection adapter,
 * swipe refresh reloads the list, and a floating button menu opens image and video pickers. u1
 * must run before J1, because it creates the view models and registers the result launchers and
 * keyed result listeners that the later code uses. J1 then builds the grid, connects the selection
 * objects and the bottom-bar action mode to mediaAdapter, starts loading and creates the
 * interstitial ad. onItemsLoaded puts the loaded items into mediaAdapter, and only a non-empty
 * list leads to observing the ad's load state.
 */
package com.tools.screenshot.media.grid;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.recyclerview.selection.DefaultSelectionTracker;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;
import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.zaltaza.library.android.commons.recyclerview.adapter.selection.SelectionRecyclerViewAdapter;
import com.zaltaza.library.android.commons.recyclerview.adapter.selection.jetpack.JetpackRecyclerViewItemSelector;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shared.ads.DisplayableAd;
import com.shared.ads.load.AdLoadMode;
import com.shared.android.common.activity.result.contract.PickContentContract;
import app.lifecycle2.FragmentLifecycleHolder;
import app.lifecycle2.LifecycleHolder;
import app.lifecycle2.ViewModelResolver;
import app.recycler.listener.EmptyViewObserver;
import app.recycler.listener.ItemListImpl;
import app.recycler.listener.MapViewTypeSelector;
import com.shared.library.android.commons.recyclerview.adapter.selection.actionmode.ActionModeCallbackAdapter;
import com.shared.library.android.commons.recyclerview.adapter.selection.actionmode.BottomAppBarActionMenu;
import ui.actionmode.callbacks.StatusBarColorCallback;
import com.tools.screenshot.R;
import com.tools.screenshot.ad.AdFactory;
import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;
import com.tools.screenshot.databinding.FragmentMediaBinding;
import com.tools.screenshot.lifecycle.LifecycleOwnerWrapper;
import app.media.slider.MediaSliderContract;
import app.delete.DeleteFragmentHelper;
import app.delete.DeleteMediaView;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.media.image.merge.result.MergeImagesResultListener;
import app.captured.ItemsListener;
import app.media.grid.ButtonClickListener;
import app.media.grid.CaptureClickListener;
import app.media.grid.DeletedUrisResultListener;
import app.media.grid.EditableImageItem;
import app.media.grid.GridItem;
import app.media.grid.HeaderMediaItem;
import app.media.grid.ImageItem;
import app.media.grid.MediaItemClickListener;
import app.media.grid.MediaSpanSizeLookup;
import app.media.grid.OpenImageConsumer;
import app.media.grid.OpenVideoConsumer;
import app.media.grid.RefreshListener;
import app.media.grid.SelectionChangeListener;
import app.media.grid.ToggleOptionsClickListener;
import com.tools.screenshot.media.viewer.grid.GridCapturedMediaViewModel;

import java.util.Optional;

import java.util.Collection;
import java.util.List;

/**
 * Acts as a DeleteMediaHost, handing its DeleteMediaViewModel and itself to
 * DeleteMediaHostSupport, and as a MediaListHost whose onItemsLoaded and refresh callbacks update
 * the grid.
 */
public class CapturedMediaFragment extends Hilt_CapturedMediaFragment<FragmentMediaBinding> implements DeleteMediaView, ItemsListener {

    public static final int NO_REQUEST = 0;

    /**
     * Must be non-null when u1 runs, because u1 creates both view models through it.
     */
    public ViewModelResolver viewModelFactory;

    /**
     * Null until J1 assigns it; onItemsLoaded dereferences it whenever the list is non-empty.
     */
    public DisplayableAd interstitialAd;

    /**
     * Contract given to the launcher registered in u1, whose results go to DeletionResultCallback.
     */
    public MediaSliderContract mediaLauncher;

    /**
     * The object it returns in J1 is cast to PremiumStatusTrialProxyAd, so any other return type
     * makes J1 throw ClassCastException.
     */
    public AdFactory adConfig;

    public DeleteMediaViewModel deleteMediaViewModel;

    /**
     * Reassigned by every createAdapter call; it is null until the first call.
     */
    public SelectionRecyclerViewAdapter<?> mediaAdapter;

    @Override
    public FragmentMediaBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent, so the returned root is the layout's own top view; it is cast
        // to CoordinatorLayout and passed twice to the binding.
        View view = inflater.inflate(R.layout.fragment_media, null, false);
        // id is updated before each lookup, so after a failed lookup it still holds the first
        // missing view; for example, if fab_menu is absent, the chain stops there and the
        // exception names fab_menu.
        int id = R.id.bottom_app_bar_fragment_media;
        BottomAppBar bottomAppBar = (BottomAppBar) view.findViewById(R.id.bottom_app_bar_fragment_media);
        if (bottomAppBar != null) {
            CoordinatorLayout root = (CoordinatorLayout) view;
            id = R.id.empty_list_message;
            TextView emptyListMessage = (TextView) view.findViewById(R.id.empty_list_message);
            if (emptyListMessage != null) {
                id = R.id.empty_list_text;
                AppCompatImageView emptyListText = (AppCompatImageView) view.findViewById(R.id.empty_list_text);
                if (emptyListText != null) {
                    id = R.id.fab_image;
                    FloatingActionButton fabImage = (FloatingActionButton) view.findViewById(R.id.fab_image);
                    if (fabImage != null) {
                        id = R.id.fab_menu;
                        FloatingActionButton fabMenu = (FloatingActionButton) view.findViewById(R.id.fab_menu);
                        if (fabMenu != null) {
                            id = R.id.fab_video;
                            FloatingActionButton fabVideo = (FloatingActionButton) view.findViewById(R.id.fab_video);
                            if (fabVideo != null) {
                                id = R.id.media_list;
                                RecyclerView mediaList = (RecyclerView) view.findViewById(R.id.media_list);
                                if (mediaList != null) {
                                    id = R.id.swipe_refresh;
                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
                                    if (swipeRefresh != null) {
                                        id = R.id.view_group_fab_menu;
                                        ConstraintLayout viewGroupFabMenu = (ConstraintLayout) view.findViewById(R.id.view_group_fab_menu);
                                        if (viewGroupFabMenu != null) {
                                            id = R.id.view_group_no_items;
                                            LinearLayout viewGroupNoItems = (LinearLayout) view.findViewById(R.id.view_group_no_items);
                                            if (viewGroupNoItems != null) {
                                                return new FragmentMediaBinding(root, bottomAppBar, root, emptyListMessage, emptyListText, fabImage, fabMenu,
                                                        fabVideo, mediaList, swipeRefresh, viewGroupFabMenu, viewGroupNoItems);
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
        // Reached only when some lookup returned null, so the message names the layout view that
        // failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Combines the media item inflater, binder and matcher with ListAdBinder into one binding
     * adapter and wraps it for selection. It also stores the result in mediaAdapter before
     * returning it.
     */
    public final SelectionRecyclerViewAdapter<?> createAdapter() {
        BindingRecyclerViewAdapter multiImageBinding = new BindingRecyclerViewAdapter(ItemListImpl.empty(), new MapViewTypeSelector(
                java.util.Map.of(0, HeaderMediaItem.viewType, 1, EditableImageItem.viewType, 2, ImageItem.viewType,
                        3, app.ads.nativead.NativeAdViewItem.GRID_VIEW_TYPE)));
        mediaAdapter = new SelectionRecyclerViewAdapter<>(multiImageBinding);
        return mediaAdapter;
    }

    public Optional<SelectionRecyclerViewAdapter<?>> getSelectionAdapter() {
        // Empty until createAdapter has run at least once.
        return Optional.ofNullable(this.mediaAdapter);
    }

    /**
     * Builds one object per button from show, combines them in transitionSet and hands that to
     * c.e0.m.a with viewGroupFabMenu; the menu button icon switches between close and add.
     */
    public final void showFabMenu(boolean show) {
        androidx.transition.Transition imageTransition = new com.google.android.material.transition.MaterialSharedAxis(1, show);
        FloatingActionButton fabImage = getBinding().fabImage;
        imageTransition.addTarget(fabImage);
        androidx.transition.Transition videoTransition = new com.google.android.material.transition.MaterialSharedAxis(1, show);
        FloatingActionButton fabVideo = getBinding().fabVideo;
        videoTransition.addTarget(fabVideo);
        androidx.transition.TransitionSet transitionSet = new androidx.transition.TransitionSet();
        transitionSet.addTransition(imageTransition);
        transitionSet.addTransition(videoTransition);
        // Only the hiding path attaches the end listener; on show, nothing later changes the
        // buttons from VISIBLE.
        if (!show) {
            // Hides the menu buttons once the closing transition has ended.
            transitionSet.addListener(new androidx.transition.TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(androidx.transition.Transition transition) {
                    CapturedMediaFragment.this.getBinding().fabVideo.setVisibility(View.GONE);
                    CapturedMediaFragment.this.getBinding().fabImage.setVisibility(View.GONE);
                }
            });
        }
        androidx.transition.TransitionManager.beginDelayedTransition(getBinding().viewGroupFabMenu, transitionSet);
        getBinding().fabMenu
                .setImageResource(show ? R.drawable.ic_close_black_24dp
                : R.drawable.ic_baseline_add_24);
        // Runs on every call, hiding included, so both buttons are visible while the closing
        // transition plays, until the listener above sets them to GONE.
        getBinding().fabImage.setVisibility(View.VISIBLE);
        getBinding().fabVideo.setVisibility(View.VISIBLE);
    }

    /**
     * Maps each selected item through SelectedMediaMapper and returns true when none is a video.
     * An empty selection also gives true, because noneMatch is true on an empty stream. For
     * example, two images give true, while an image plus a video gives false. mediaAdapter must
     * already exist.
     */
    public final boolean isNoVideoSelected() {
        return mediaAdapter.selector.getChildren().stream()
                .map(SelectedMediaMapper.INSTANCE)
                .noneMatch(item -> ((SelectedMedia) item).isVideo());
    }

    @Override
    public void refresh() {
        getBinding().swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws NullPointerException if viewModelFactory has not been set by now.
        gridMediaViewModel = viewModelFactory.getViewModel(this, GridCapturedMediaViewModel.class);
        gridMediaViewModel.observeValue(this, this);
        deleteMediaViewModel = viewModelFactory.getViewModel(this, DeleteMediaViewModel.class);

        refreshMedia();
        // deletionLauncher is kept so that later code can start deletions, whose results
        // DeletionResultCallback receives.
        deletionLauncher = registerForActivityResult(mediaLauncher, new SelectionChangeListener(this));

        // Both keys, deletion_result here and mergeImagesResult below, must match the keys under
        // which those results are set.
        getParentFragmentManager().setFragmentResultListener("deletion_result", this, new DeletedUrisResultListener(this));

        MergedImagesHandler mergedImagesHandler = new MergedImagesHandler(this);
        getParentFragmentManager().setFragmentResultListener("mergeImagesResult", this, new MergeImagesResultListener(mergedImagesHandler));

        // The result arrives as an Optional; ImagePickedConsumer runs only when a value is
        // present, so an empty result does nothing.
        imagePickerLauncher = registerForActivityResult(new PickContentContract("image/*"), new androidx.activity.result.ActivityResultCallback<Optional<Uri>>() {
            @Override
            public void onActivityResult(Optional<Uri> imagePathOrEmpty) {
                imagePathOrEmpty.ifPresent(new OpenImageConsumer(new OpenImageCallback(CapturedMediaFragment.this)));
            }
        });

        // Same pattern as the image picker, with video/mp4 passed to PickContentContract and
        // VideoPickedConsumer handling a present value.
        videoPickerLauncher = registerForActivityResult(new PickContentContract("video/mp4"), new androidx.activity.result.ActivityResultCallback<Optional<Uri>>() {
            @Override
            public void onActivityResult(Optional<Uri> videoPathOrEmpty) {
                videoPathOrEmpty.ifPresent(new OpenVideoConsumer(new OpenVideoCallback(CapturedMediaFragment.this)));
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().emptyListMessage.setText(R.string.empty_media_list_message);
        getBinding().swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.indigo_500));
        getBinding().swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        getBinding().fabMenu.setOnClickListener(new ToggleOptionsClickListener(this));
        getBinding().fabVideo.setOnClickListener(new CaptureClickListener(this));
        getBinding().fabImage.setOnClickListener(new ButtonClickListener(this));

        var gridRecyclerView = getBinding().mediaList;
        // MediaSpanSizeLookup receives the same span count as the manager, so its span sizes are
        // computed against the grid's real width in columns.
        var gridSpan = getResources().getInteger(R.integer.span_count_grid_media);
        Context context = requireContext();
        var manager = new GridLayoutManager(context, gridSpan);
        manager.setSpanSizeLookup(new MediaSpanSizeLookup(this, gridSpan));
        gridRecyclerView.setLayoutManager(manager);

        // createAdapter runs twice; the second call reassigns mediaAdapter, so from here on the
        // field and the adapter attached to mediaList are the same object.
        mediaAdapter = createAdapter();
        getBinding().mediaList.setAdapter(createAdapter());

        SelectionRecyclerViewAdapter<?> clickAdapter = this.mediaAdapter;
        // Item clicks are handled on the inner delegate adapter, not on the selection wrapper.
        clickAdapter.adapter.itemClickListener = new MediaItemClickListener(this);
        LinearLayout noItemsView = getBinding().viewGroupNoItems;
        RecyclerViewAdapter<?> delegate = clickAdapter.adapter;
        EmptyViewObserver emptyViewToggler = new EmptyViewObserver(delegate, noItemsView);
        // EmptyViewToggler is registered on the delegate's DataChangeNotifier together with
        // viewGroupNoItems, so it hears every data change of the delegate.
        clickAdapter.registerAdapterDataObserver(emptyViewToggler);

        // Builds the selection tracker of the media list: a long press selects an item.
        SelectionRecyclerViewAdapter<?> selectorHolder = this.mediaAdapter;
        SelectionRecyclerViewAdapter<?> selectionAdapter = this.mediaAdapter;
        DefaultSelectionTracker<Object> tracker = new DefaultSelectionTracker<>();
        selectionAdapter.adapter.itemLongClickListener = (itemView, position, item) -> tracker.select(((GridItem) item).getKey());
        // Wraps selectionAdapter and tracker; this object becomes the adapter's itemSelector
        // further down.
        JetpackRecyclerViewItemSelector jetpackRecyclerViewItemSelector = new JetpackRecyclerViewItemSelector<>(selectionAdapter, tracker);

        SelectionRecyclerViewAdapter<?> actionModeAdapter = this.mediaAdapter;
        BottomAppBar bottomAppBar = getBinding().bottomAppBarFragmentMedia;
        // The action mode's menu is shown on bottomAppBar. The callbacks added below also take
        // part: one changes the status bar color, the other removes the selection when a menu item
        // is clicked.
        var actionModeCallbackAdapter = new ActionModeCallbackAdapter(actionModeAdapter, new BottomAppBarActionMenu(bottomAppBar));

        var actionModeStatusBarColor = ContextCompat.getColor(requireContext(), R.color.actionModeStatusBar);
        Window window = requireActivity().getWindow();
        var changeStatusBarColorOnActionMode = new StatusBarColorCallback(window, actionModeStatusBarColor);
        actionModeCallbackAdapter.addListener(changeStatusBarColorOnActionMode);

        var removeSelectionOnActionMenuClickCallback = new RemoveSelectionOnActionMenuClickCallback(this);
        actionModeCallbackAdapter.addListener(removeSelectionOnActionMenuClickCallback);
        actionModeCallbackAdapter.addListener(new app.media.grid.MediaActionModeCallback(this));

        // Because actionModeCallbackAdapter is in the selector's listeners, changes in the
        // selection reach the action mode handling.
        jetpackRecyclerViewItemSelector.addObserver(actionModeCallbackAdapter);
        jetpackRecyclerViewItemSelector.attachTo(this);

        // Only from this point does mediaAdapter.itemSelector hold the new selector.
        selectorHolder.selector = jetpackRecyclerViewItemSelector;
        SelectionRecyclerViewAdapter<?> lifecycleAdapter = this.mediaAdapter;
        lifecycleAdapter.selector.attachTo(this);
        lifecycleAdapter.adapter.observeLifecycle(this);

        // Loading starts only after the adapter and the selection are ready, because loaded items
        // are submitted to mediaAdapter.
        gridMediaViewModel.getItems();

        // The ad observes a LifecycleOwnerWrapper around the result of k1(), not the fragment
        // itself.
        DisplayableAd ad = interstitialAd = adConfig.create(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LifecycleOwnerWrapper lifecycleOwnerWrapper = new LifecycleOwnerWrapper(viewLifecycleOwner);
        ((PremiumStatusTrialProxyAd) ad).observeLifecycle(lifecycleOwnerWrapper);
        // The grid's native ad, which joins the items once one loads.
        adLifecycleObserver = ((app.ads.loader.AdLoaderBuilder) adConfig).build(requireContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adLifecycleObserver.attachTo(this);
    }

    /** The native ad shown among the grid's items; set in u1. */
    public app.ads.core.AdLifecycleObserver adLifecycleObserver;

    /**
     * Created in u1; null before it runs.
     */
    public GridCapturedMediaViewModel gridMediaViewModel;

    /**
     * The three launchers are assigned in u1 and are null before it runs.
     */
    public androidx.activity.result.ActivityResultLauncher<Uri> deletionLauncher;
    public androidx.activity.result.ActivityResultLauncher<Void> imagePickerLauncher;
    public androidx.activity.result.ActivityResultLauncher<Void> videoPickerLauncher;

    @Override
    public LifecycleHolder getLifecycleHolder() {
        return new FragmentLifecycleHolder(this);
    }

    @Override
    public DeleteMediaViewModel getViewModel() {
        return deleteMediaViewModel;
    }

    @Override
    public androidx.fragment.app.Fragment getFragment() {
        return this;
    }


    @Override
    public void showIndex(int index) {
        DeleteFragmentHelper.onIndexShown(this, index);
    }

    @Override
    public void onItemsLoaded(List medias) {
        SelectionRecyclerViewAdapter<?> adapter = this.mediaAdapter;
        adapter.adapter.setItems(medias);
        adapter.notifyDataSetChanged();
        getBinding().swipeRefresh.setRefreshing(false);
        // An empty list leaves the ad untouched; otherwise the DEFAULT load state is observed with
        // AdStatusObserver, tied to this fragment, and interstitialAd must already be set by J1.
        if (mediaAdapter.getItemCount() > 0) {
            interstitialAd.getLoadState(AdLoadMode.DEFAULT).observe(this, new AdStatusObserver(this));
            adLifecycleObserver.observeAd(app.ads.reward.AdBundleStore.INSTANCE)
                    .observe(getViewLifecycleOwner(), new app.media.grid.AdScrollListener(this));
        }
    }

    public void refreshMedia() {
        DeleteFragmentHelper.loadMedia(this);
    }

    @Override
    public void dismissDialog() {
        DeleteFragmentHelper.onAttached(this);
    }

    @Override
    public void showMediaUris(Collection<Uri> uris) {
    }

    @Override
    public void onChanged() {
        getBinding().swipeRefresh.setRefreshing(true);
    }

    /** Whether the grid may show a native ad among its items. */
    public boolean canShowNativeAd() {
        return true;
    }

    /** The screen that a picked image opens from. */
    public static class OpenImageCallback {
        public final CapturedMediaFragment fragment;

        public OpenImageCallback(CapturedMediaFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The screen that a picked video opens from. */
    public static class OpenVideoCallback {
        public final CapturedMediaFragment fragment;

        public OpenVideoCallback(CapturedMediaFragment fragment) {
            this.fragment = fragment;
        }
    }
}
