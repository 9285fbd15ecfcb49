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

import c.y.b.a0;
import c.y.b.b0;
import c.y.b.c0;
import c.y.b.e0;
import c.y.b.f0;
import c.y.b.i0;
import c.y.b.j0;
import c.y.b.k0;
import c.y.b.l0;
import c.y.b.m0;
import c.y.b.n0;
import c.y.b.o;
import c.y.b.p;
import c.y.b.p0;
import c.y.b.q;
import c.y.b.r0;
import c.y.b.t;
import c.y.b.u;
import c.y.b.w;
import c.y.b.y;
import c.y.b.z;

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
import com.shared.library.android.commons.lifecycle.ViewModelFactory;
import com.shared.library.android.commons.recyclerview.adapter.DataChangeNotifier;
import com.shared.library.android.commons.recyclerview.adapter.EmptyViewToggler;
import com.shared.library.android.commons.recyclerview.adapter.selection.actionmode.ActionModeCallbackAdapter;
import com.shared.library.android.commons.recyclerview.adapter.selection.actionmode.BottomAppBarActionMenu;
import com.shared.library.android.commons.recyclerview.adapter.selection.actionmode.ChangeStatusBarColorOnActionMode;
import com.shared.library.android.commons.recyclerview.adapter.selection.jetpack.SelectionDetailsLookup;
import com.shared.library.android.commons.recyclerview.adapter.selection.jetpack.SelectionKeyProvider;
import com.tools.screenshot.R;
import com.tools.screenshot.ad.AdFactory;
import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;
import com.tools.screenshot.ad.list.ListAdBinder;
import com.tools.screenshot.databinding.FragmentMediaBinding;
import com.tools.screenshot.lifecycle.LifecycleOwnerWrapper;
import com.tools.screenshot.media.action.contract.MediaUriContract;
import com.tools.screenshot.media.delete.DeleteMediaHost;
import com.tools.screenshot.media.delete.DeleteMediaHostSupport;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.media.image.merge.result.MergeImagesResultListener;
import com.tools.screenshot.media.list.MediaListHost;
import com.tools.screenshot.media.viewer.grid.GridCapturedMediaViewModel;

import java.util.Optional;

import java.util.Collection;
import java.util.List;

/**
 * Acts as a DeleteMediaHost, handing its DeleteMediaViewModel and itself to
 * DeleteMediaHostSupport, and as a MediaListHost whose onItemsLoaded and refresh callbacks update
 * the grid.
 */
public class CapturedMediaFragment extends Hilt_CapturedMediaFragment<FragmentMediaBinding> implements DeleteMediaHost, MediaListHost {

    public static final int NO_REQUEST = 0;

    /**
     * Must be non-null when u1 runs, because u1 creates both view models through it.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Null until J1 assigns it; onItemsLoaded dereferences it whenever the list is non-empty.
     */
    public DisplayableAd interstitialAd;

    /**
     * Contract given to the launcher registered in u1, whose results go to DeletionResultCallback.
     */
    public MediaUriContract mediaLauncher;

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
        BindingRecyclerViewAdapter multiImageBinding = RecyclerViewAdapter.createBindingAdapter(
                MediaItemInflater.INSTANCE,
                MediaItemBinder.INSTANCE,
                MediaItemMatcher.INSTANCE,
                ListAdBinder.INSTANCE
        );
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
        c.e0.i_2 imageTransition = new e.g.b.c.h0.m(1, show);
        FloatingActionButton fabImage = getBinding().fabImage;
        imageTransition.k.add(fabImage);
        c.e0.i_2 videoTransition = new e.g.b.c.h0.m(1, show);
        FloatingActionButton fabVideo = getBinding().fabVideo;
        videoTransition.k.add(fabVideo);
        c.e0.o transitionSet = new c.e0.o();
        transitionSet.L(imageTransition);
        transitionSet.L(videoTransition);
        // Only the hiding path attaches the end listener; on show, nothing later changes the
        // buttons from VISIBLE.
        if (!show) {
            // Hides the menu buttons once the closing transition has ended.
            transitionSet.K(new c.e0.l_2() {
                @Override
                public void e(c.e0.i_2 transition) {
                    CapturedMediaFragment.this.getBinding().fabVideo.setVisibility(View.GONE);
                    CapturedMediaFragment.this.getBinding().fabImage.setVisibility(View.GONE);
                }
            });
        }
        c.e0.m.a(getBinding().viewGroupFabMenu, transitionSet);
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
        return mediaAdapter.getSelectedItems().stream()
                .map(SelectedMediaMapper.INSTANCE)
                .noneMatch(item -> ((SelectedMedia) item).isVideo());
    }

    @Override
    public void refresh() {
        getBinding().swipeRefresh.setRefreshing(false);
    }

    @Override
    public void u1(Bundle savedInstanceState) {
        super.u1(savedInstanceState);

        // Throws NullPointerException if viewModelFactory has not been set by now.
        gridMediaViewModel = viewModelFactory.create(this, GridCapturedMediaViewModel.class);
        gridMediaViewModel.setListener(this);
        deleteMediaViewModel = viewModelFactory.create(this, DeleteMediaViewModel.class);

        refreshMedia();
        // deletionLauncher is kept so that later code can start deletions, whose results
        // DeletionResultCallback receives.
        deletionLauncher = a(mediaLauncher, new DeletionResultCallback(this));

        // Both keys, deletion_result here and mergeImagesResult below, must match the keys under
        // which those results are set.
        X0().f0("deletion_result", this, new DeletionResultListener(this));

        MergedImagesHandler mergedImagesHandler = new MergedImagesHandler(this);
        X0().f0("mergeImagesResult", this, new MergeImagesResultListener(mergedImagesHandler));

        // The result arrives as an Optional; ImagePickedConsumer runs only when a value is
        // present, so an empty result does nothing.
        imagePickerLauncher = a(new PickContentContract("image/*"), new c.a.e.b_2() {
            @Override
            public void a(Object imagePathOrEmpty) {
                ((Optional) imagePathOrEmpty).ifPresent(new ImagePickedConsumer(CapturedMediaFragment.this));
            }
        });

        // Same pattern as the image picker, with video/mp4 passed to PickContentContract and
        // VideoPickedConsumer handling a present value.
        videoPickerLauncher = a(new PickContentContract("video/mp4"), new c.a.e.b_2() {
            @Override
            public void a(Object videoPathOrEmpty) {
                ((Optional) videoPathOrEmpty).ifPresent(new VideoPickedConsumer(CapturedMediaFragment.this));
            }
        });
    }

    @Override
    public void J1(View view, Bundle savedInstanceState) {

        getBinding().emptyListMessage.setText(R.string.empty_media_list_message);
        getBinding().swipeRefresh.setColorSchemeColors(ContextCompat.getColor(S1(), R.color.indigo_500));
        getBinding().swipeRefresh.setOnRefreshListener(new MediaRefreshListener(this));

        getBinding().fabMenu.setOnClickListener(new FabMenuClickListener(this));
        getBinding().fabVideo.setOnClickListener(new FabVideoClickListener(this));
        getBinding().fabImage.setOnClickListener(new FabImageClickListener(this));

        var gridRecyclerView = getBinding().mediaList;
        // MediaSpanSizeLookup receives the same span count as the manager, so its span sizes are
        // computed against the grid's real width in columns.
        var gridSpan = d1().getInteger(R.integer.span_count_grid_media);
        Context context = S1();
        var manager = new GridLayoutManager(context, gridSpan);
        manager.M = new MediaSpanSizeLookup(this, gridSpan);
        gridRecyclerView.setLayoutManager(manager);

        // createAdapter runs twice; the second call reassigns mediaAdapter, so from here on the
        // field and the adapter attached to mediaList are the same object.
        mediaAdapter = createAdapter();
        getBinding().mediaList.setAdapter(createAdapter());

        SelectionRecyclerViewAdapter<?> clickAdapter = this.mediaAdapter;
        // Item clicks are handled on the inner delegate adapter, not on the selection wrapper.
        clickAdapter.delegate.itemClickListener = new MediaItemClickListener(this);
        LinearLayout noItemsView = getBinding().viewGroupNoItems;
        RecyclerViewAdapter<?> delegate = clickAdapter.delegate;
        DataChangeNotifier dataChangeNotifier = delegate.dataChangeNotifier;
        EmptyViewToggler emptyViewToggler = new EmptyViewToggler(delegate, noItemsView);
        // EmptyViewToggler is registered on the delegate's DataChangeNotifier together with
        // viewGroupNoItems, so it hears every data change of the delegate.
        dataChangeNotifier.listeners.add(emptyViewToggler);

        // Builds the selection tracker of the media list.
        SelectionRecyclerViewAdapter<?> selectorHolder = this.mediaAdapter;
        // Selection storage is typed by Uri.class, matching the Uri key type of the storage
        // strategy.
        n0.a storageStrategy = new n0.a<>(Uri.class);
        SelectionRecyclerViewAdapter<?> selectionAdapter = this.mediaAdapter;
        RecyclerView selectionRecyclerView = getBinding().mediaList;
        SelectionKeyProvider keyProvider = new SelectionKeyProvider<>(1, selectionAdapter);
        SelectionDetailsLookup detailsLookup = new SelectionDetailsLookup<>(selectionRecyclerView, keyProvider);
        // Every later step reads its parts from builder's fields, so all the objects built below
        // share one RecyclerView, key provider, predicate and storage.
        m0.a builder = new m0.a<>("JetpackRecyclerViewItemSelector", selectionRecyclerView, keyProvider, detailsLookup, storageStrategy);
        String selectionId = builder.d;
        u builderKeyProvider = builder.h;
        m0.c_2 selectionPredicate = builder.f;
        n0 builderStorageStrategy = builder.e;
        // tracker is built from the builder's id, key provider, predicate and storage. Its
        // observer tracker.f is then registered with builderAdapter.f.
        c.y.b.h_2 tracker = new c.y.b.h_2<>(selectionId, builderKeyProvider, selectionPredicate, builderStorageStrategy);
        RecyclerView.e_2 builderAdapter = builder.b;
        u adapterKeyProvider = builder.h;
        c.i.j.a postRunnable = (c.i.j.a<Runnable>) builder.a_4::post;
        // This object is not kept in a variable; it gets the tracker, the key provider, the
        // adapter and the RecyclerView's post method.
        new c.y.b.l_2<>(tracker, adapterKeyProvider, builderAdapter, postRunnable);
        c.y.b.h_2.a trackerDataObserver = tracker.f;
        builderAdapter.f.registerObserver(trackerDataObserver);
        RecyclerView scrollerRecyclerView = builder.a_4;
        // autoScroller is shared by rangeDelegate and, when it exists, bandHelper.
        r0.a scrollerHost = new r0.a(scrollerRecyclerView);
        r0 autoScroller = new r0(scrollerHost);
        q gestureRouter = new q<>();
        Context builderContext = builder.c_4;
        GestureDetector detector = new GestureDetector(builderContext, gestureRouter);
        m0.c_2 rangePredicate = builder.f;
        RecyclerView rangeRecyclerView = builder.a_4;
        b0 monitor = builder.g;
        c.y.b.r.a rangeHost = new c.y.b.r.a(rangeRecyclerView);
        c.y.b.r rangeDelegate = new c.y.b.r(tracker, rangePredicate, rangeHost, autoScroller, monitor);
        c.y.b.m touchRouter = new c.y.b.m();
        p gestureTouchListener = new p(detector);
        c.y.b.m pointerTouchRouter = new c.y.b.m();
        c.y.b.k_2 dragListener = new c.y.b.k_2();
        c.y.b.i_2 dragTouchListener = new c.y.b.i_2(dragListener);
        pointerTouchRouter.f(1, dragTouchListener);
        // Three touch listeners are appended to builder.a_4.u in a fixed order: touchRouter, then
        // gestureTouchListener, then pointerTouchRouter.
        builder.a_4.u.add(touchRouter);
        builder.a_4.u.add(gestureTouchListener);
        builder.a_4.u.add(pointerTouchRouter);
        // Every selection object built here is collected in resetManager.a, including bandHelper
        // when it is created below.
        e0 resetManager = new e0<>();
        tracker.a(resetManager.c);
        touchRouter.f(0, resetManager.b);
        resetManager.a.add(tracker);
        f0 monitorResetter = builder.g.b;
        resetManager.a.add(monitorResetter);
        resetManager.a.add(rangeDelegate);
        resetManager.a.add(gestureTouchListener);
        resetManager.a.add(touchRouter);
        resetManager.a.add(pointerTouchRouter);
        resetManager.a.add(dragListener);
        resetManager.a.add(dragTouchListener);
        z itemActivatedListener = builder.l;
        // Each of builder.l, builder.k and builder.m keeps a value that is already set and
        // otherwise gets a default built from builder, so the handlers below never receive null
        // for these.
        builder.l = itemActivatedListener == null ? new i0(builder) : itemActivatedListener;
        a0 contextClickListener = builder.k;
        builder.k = contextClickListener == null ? new j0(builder) : contextClickListener;
        y dragInitiatedListener = builder.m;
        builder.m = dragInitiatedListener == null ? new k0(builder) : dragInitiatedListener;
        u touchKeyProvider = builder.h;
        t touchDetailsLookup = builder.i;
        m0.c_2 touchPredicate = builder.f;
        c.y.b.a touchScroller = new c.y.b.a(rangeDelegate);
        z activatedListener = builder.l;
        a0 clickListener = builder.k;
        o focusDelegate = builder.j;
        l0 touchCallback = new l0(builder);
        c.y.b.b_2 dragListenerWrapper = new c.y.b.b_2(dragListener);
        p0 touchInputHandler = new p0<>(tracker, touchKeyProvider, touchDetailsLookup, touchPredicate, touchScroller,
                activatedListener, clickListener, focusDelegate, touchCallback, dragListenerWrapper);
        // For each tool type in builder.p, touchInputHandler is registered on gestureRouter and
        // rangeDelegate on touchRouter; the builder.q loop below registers only mouseInputHandler.
        for (int toolType : builder.p) {
            gestureRouter.a_4.b(toolType, touchInputHandler);
            touchRouter.f(toolType, rangeDelegate);
        }
        u mouseKeyProvider = builder.h;
        t mouseDetailsLookup = builder.i;
        y mouseDragListener = builder.m;
        a0 mouseClickListener = builder.k;
        o mouseFocusDelegate = builder.j;
        w mouseInputHandler = new w<>(tracker, mouseKeyProvider, mouseDetailsLookup, mouseDragListener, mouseClickListener, mouseFocusDelegate);
        for (int toolType : builder.q) {
            gestureRouter.a_4.b(toolType, mouseInputHandler);
        }
        c.y.b.f_2 bandHelper = null;
        // bandHelper stays null unless builder.h.b(0) holds, and that null is still passed to c0
        // below.
        if (builder.h.b(0)) {
            RecyclerView bandRecyclerView = builder.a_4;
            int bandOverlay = builder.o;
            u bandKeyProvider = builder.h;
            m0.c_2 bandPredicate = builder.f;
            c.y.b.e_2 bandFilter = builder.n;
            o bandFocusDelegate = builder.j;
            b0 bandMonitor = builder.g;
            c.y.b.g_2 bandHost = new c.y.b.g_2<>(bandRecyclerView, bandOverlay, bandKeyProvider, bandPredicate);
            bandHelper = new c.y.b.f_2<>(bandHost, autoScroller, bandKeyProvider, tracker, bandFilter, bandFocusDelegate, bandMonitor);
            resetManager.a.add(bandHelper);
        }
        t clickDetailsLookup = builder.i;
        z clickActivatedListener = builder.l;
        touchRouter.f(3, new c0(clickDetailsLookup, clickActivatedListener, bandHelper));
        // Wraps selectionAdapter and tracker; this object becomes the adapter's itemSelector
        // further down.
        JetpackRecyclerViewItemSelector jetpackRecyclerViewItemSelector = new JetpackRecyclerViewItemSelector<>(selectionAdapter, tracker);

        SelectionRecyclerViewAdapter<?> actionModeAdapter = this.mediaAdapter;
        BottomAppBar bottomAppBar = getBinding().bottomAppBarFragmentMedia;
        // The action mode's menu is shown on bottomAppBar. The callbacks added below also take
        // part: one changes the status bar color, the other removes the selection when a menu item
        // is clicked.
        var actionModeCallbackAdapter = new ActionModeCallbackAdapter(actionModeAdapter, new BottomAppBarActionMenu(bottomAppBar));

        var actionModeStatusBarColor = ContextCompat.getColor(S1(), R.color.actionModeStatusBar);
        Window window = Q1().getWindow();
        var changeStatusBarColorOnActionMode = new ChangeStatusBarColorOnActionMode(window, actionModeStatusBarColor);
        actionModeCallbackAdapter.callbacks.add(changeStatusBarColorOnActionMode);

        var removeSelectionOnActionMenuClickCallback = new RemoveSelectionOnActionMenuClickCallback(this);
        actionModeCallbackAdapter.callbacks.add(removeSelectionOnActionMenuClickCallback);

        // Because actionModeCallbackAdapter is in the selector's listeners, changes in the
        // selection reach the action mode handling.
        jetpackRecyclerViewItemSelector.listeners.add(actionModeCallbackAdapter);
        jetpackRecyclerViewItemSelector.observeLifecycle(this);

        // Only from this point does mediaAdapter.itemSelector hold the new selector.
        selectorHolder.itemSelector = jetpackRecyclerViewItemSelector;
        SelectionRecyclerViewAdapter<?> lifecycleAdapter = this.mediaAdapter;
        lifecycleAdapter.itemSelector.observeLifecycle(this);
        lifecycleAdapter.delegate.observeLifecycle(this);

        // Loading starts only after the adapter and the selection are ready, because loaded items
        // are submitted to mediaAdapter.
        gridMediaViewModel.loadMedia();

        // The ad observes a LifecycleOwnerWrapper around the result of k1(), not the fragment
        // itself.
        DisplayableAd ad = interstitialAd = adConfig.create(S1(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        c.s.l_2 viewLifecycleOwner = k1();
        LifecycleOwnerWrapper lifecycleOwnerWrapper = new LifecycleOwnerWrapper(viewLifecycleOwner);
        ((PremiumStatusTrialProxyAd) ad).observeLifecycle(lifecycleOwnerWrapper);
    }

    /**
     * Created in u1; null before it runs.
     */
    public GridCapturedMediaViewModel gridMediaViewModel;

    /**
     * The three launchers are assigned in u1 and are null before it runs.
     */
    public c.a.e.d_2<Uri> deletionLauncher;
    public c.a.e.d_2<Void> imagePickerLauncher;
    public c.a.e.d_2<Void> videoPickerLauncher;

    @Override
    public LifecycleHolder getLifecycleHolder() {
        return new FragmentLifecycleHolder(this);
    }

    @Override
    public DeleteMediaViewModel getViewModel() {
        return deleteMediaViewModel;
    }

    @Override
    public c.p.c.l_2 getFragment() {
        return this;
    }


    @Override
    public void showIndex(int index) {
        DeleteMediaHostSupport.showIndex(this, index);
    }

    @Override
    public void onItemsLoaded(List medias) {
        SelectionRecyclerViewAdapter<?> adapter = this.mediaAdapter;
        adapter.items.submit(medias);
        adapter.f.b();
        getBinding().swipeRefresh.setRefreshing(false);
        // An empty list leaves the ad untouched; otherwise the DEFAULT load state is observed with
        // AdStatusObserver, tied to this fragment, and interstitialAd must already be set by J1.
        if (mediaAdapter.getListSize() > 0) {
            interstitialAd.getLoadState(AdLoadMode.DEFAULT).l(this, new AdStatusObserver(this));
        }
    }

    @Override
    public void refreshMedia() {
        DeleteMediaHostSupport.refreshMedia(this);
    }

    @Override
    public void dismissDialog() {
        DeleteMediaHostSupport.dismissDialog(this);
    }

    @Override
    public void showMediaUris(Collection<Uri> uris) {
    }
}
