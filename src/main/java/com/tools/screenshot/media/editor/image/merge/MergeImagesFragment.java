/*
 * Shows a grid of images to be merged, lets the user drag them, and passes back the merged image.
 * createArguments packs the uris as strings. u1 sets the shared-axis transitions and gets the view
 * model, and x1 builds the binding. J1 wires the list, drag helper, buttons and back handler, then
 * starts MergeTask with the uris it reads. The view model reports back through the
 * MergeImagesCallbacks methods, which insert or replace list items, show messages or the save
 * dialog. onImageMerged publishes the result.
 */
package com.tools.screenshot.media.editor.image.merge;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle2.ViewModelResolver;
import app.recycler.listener.Item;
import app.recycler.listener.ItemListImpl;
import app.recycler.listener.SingleViewTypeSelector;
import app.ui.binding.ExtendedFabBinding;
import app.tools.screenshot.media.editor.image.merge.ImageItem;
import app.tools.screenshot.media.editor.image.merge.ItemClickListener;
import app.tools.screenshot.media.editor.image.merge.ItemRange;
import app.tools.screenshot.media.editor.image.merge.MergeButtonClickListener;
import app.tools.screenshot.media.editor.image.merge.MergeImagesCallbacks;
import app.tools.screenshot.media.editor.image.merge.MergeMenuItemListener;
import app.tools.screenshot.media.editor.image.merge.MergeNavigationListener;
import app.tools.screenshot.media.editor.image.merge.MergeResultListener;
import app.tools.screenshot.media.editor.image.merge.MergeTask;
import app.tools.screenshot.media.editor.image.merge.SaveClickListener;
import app.tools.screenshot.media.editor.image.merge.SaveDialogListener;
import app.tools.screenshot.media.editor.image.merge.UriListMapper;
import app.tools.screenshot.media.editor.image.merge.request.MergeRequest;
import app.screenshot.view.ImageDialog;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.R;

import com.google.android.material.transition.MaterialSharedAxis;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MergeImagesFragment extends Hilt_MergeImagesFragment implements MergeImagesCallbacks {

    public static final int DEFAULT_INDEX = 0;

    @Inject
    public ViewModelResolver viewModelFactory;
    public MergeImagesViewModel viewModel;
    public ExtendedFabBinding binding;
    public BindingRecyclerViewAdapter adapter;

    /**
     * Each Uri becomes its toString under mergableImages, in list order. An empty list gives an
     * empty array, and a null list throws when stream() is called.
     */
    public static Bundle createArguments(List<Uri> mergableUris) {
        Bundle mergeArgs = new Bundle();
        mergeArgs.putStringArray("mergableImages", mergableUris.stream().map(Uri::toString).toArray(String[]::new));
        return mergeArgs;
    }

    @Override
    public void onImageMerged(Uri uri) {
        Bundle result = new Bundle();
        result.putParcelable("mergedImageUri", uri);
        // The receiver must read mergedImageUri under mergeImagesResult. After that, this runs the
        // same c.e0.f_2.P call as the back handler.
        getParentFragmentManager().setFragmentResult("mergeImagesResult", result);
        app.util.AppUtils.navigateUp(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new MergeNavigationListener(this));
        binding.toolbar.setOnMenuItemClickListener(new MergeMenuItemListener(this));
        // Two-column grid. The adapter starts with an empty item list and is filled later by
        // onItemsInserted, onItemUpdated or updateItems.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        adapter = new BindingRecyclerViewAdapter(ItemListImpl.empty(), new SingleViewTypeSelector(ImageItem.bindingFactory));
        binding.recyclerView.setAdapter(adapter);

        // attach a drag helper to the image list, detaching it from any list it was attached to
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback());
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        // Clicks on adapter items and on the fab both go to listeners that hold this fragment.
        adapter.itemClickListener = new ItemClickListener(this);
        binding.fab.setOnClickListener(new MergeButtonClickListener(this));

        // The owner here is k1(), whereas the crop screen passes the fragment itself. The callback
        // calls the same c.e0.f_2.P as onImageMerged.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                app.util.AppUtils.navigateUp(MergeImagesFragment.this);
            }
        });

        // If k is null, or UriListMapper yields null, the Optional ends empty and MergeTask starts
        // with no images. Otherwise the mapped array is viewed as a fixed-size list through
        // Arrays.asList.
        List imageUriList = (List) Optional.ofNullable(getArguments())
                .map(UriListMapper.INSTANCE)
                .map(images -> Arrays.asList((Object[]) images))
                .orElse(Collections.emptyList());
        // The error listener and observe are both in place before the task is submitted. MergeTask
        // and MergeResultListener receive the same model instance.
        getViewModel().useCase.setErrorListener(this);
        getViewModel().observe(this);
        MergeImagesViewModel model = getViewModel();
        app.tasks.Task.callBackground(new MergeTask(model, imageUriList)).continueWith(new MergeResultListener(model), app.tasks.Task.executorService, null);
    }

    @Override
    public void onItemsInserted(List<Item> mergableImages) {
        // The int returned by items.addAll is used as the start of the inserted range, and the
        // size of the new list as its length. For example, inserting 2 items passes itemCount 2.
        int positionStart = adapter.items.addAllItems(mergableImages);
        int itemCount = mergableImages.size();
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemUpdated(ItemRange itemRange) {
        // Unlike insertion, the whole list is replaced and f.b is called with no range.
        adapter.setItems(itemRange.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateItems(List<Item> items) {
        // The same full replacement as onItemUpdated, done through items.setAll instead of
        // setItems.
        adapter.items.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Null until u1 assigns viewModel, so J1 relies on u1 having run first.
     */
    public MergeImagesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void showSaveDialog(MergeRequest request) {
        // One request object is given to both the image binder and the save action, so the
        // dialog's content and what gets saved come from the same request.
        ImageDialog saveDialog = new ImageDialog(requireContext());
        saveDialog.imageBinder = new SaveDialogListener(request);
        saveDialog.setPositiveButton(R.string.save, new SaveClickListener(this, request))
                .create()
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter and exit transitions use the same axis argument 2, built with true and false
        // respectively, and are stored in J0()'s fields k and l.
        MaterialSharedAxis enterTransition = new MaterialSharedAxis(2, true);
        setEnterTransition(enterTransition);
        MaterialSharedAxis exitTransition = new MaterialSharedAxis(2, false);
        setExitTransition(exitTransition);
        // Obtained only after injection has set viewModelFactory; J1 and the callbacks read it
        // through getViewModel.
        viewModel = viewModelFactory.getViewModel(this, MergeImagesViewModel.class);
    }

    @Override
    public void showMessage(String message) {
        // A long-duration snackbar created from the fab view with the given text.
        Snackbar.make(binding.fab, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the crop screen, the container is passed as the parent (attachToRoot false), so
        // the root's layout attributes are resolved against it.
        View view = inflater.inflate(R.layout.fragment_merge_images, container, false);
        // The same absent-view scheme as the crop screen. missingId tracks the next lookup, so the
        // exception names the first absent view, for example toolbar when the other three were
        // found.
        int missingId = R.id.mergableImages;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.mergableImages);
        if (recyclerView != null) {
            missingId = R.id.merge_images_button;
            ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) view.findViewById(R.id.merge_images_button);
            if (button != null) {
                missingId = R.id.merged_image;
                AppCompatImageView mergedImage = (AppCompatImageView) view.findViewById(R.id.merged_image);
                if (mergedImage != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        binding = new ExtendedFabBinding(root, recyclerView, button, mergedImage, toolbar);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The host accessors delegate to FragmentHosts with this fragment. getFragment returns the
     * fragment itself.
     */
    @Override
    public androidx.activity.result.ActivityResultCaller getRegistryOwner() {
        return app.resource.ComponentHelpers.getRegistry(this);
    }

    @Override
    public androidx.fragment.app.Fragment getFragment() {
        return this;
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return app.resource.ComponentHelpers.getAppCompatActivity(this);
    }

    // drag in every direction, no swipe
    public class DragCallback extends ItemTouchHelper.SimpleCallback {

        /**
         * A non-static inner class, so each instance holds the enclosing fragment. J1 creates one
         * for its ItemTouchHelper.
         */
        public DragCallback() {
            super(63, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            getViewModel().swapItems(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
