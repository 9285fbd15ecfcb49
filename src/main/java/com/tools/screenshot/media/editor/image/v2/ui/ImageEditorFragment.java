/*
 * Shows the images being edited in a ViewPager2, with a four-span grid of edit tools beneath it,
 * and handles share and delete from the top toolbar. onCreate fetches an activity-scoped
 * ImageEditorViewModel and routes four fragment results into one UriConsumer. onCreateView builds
 * the binding, and onViewCreated sets up the adapters and then starts loading from the activity
 * intent. Loaded items return through onItemsLoaded, which applies a pending page position once.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.tools.screenshot.media.editor.image.v2.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;
import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

import app.analytics.ecommerce.model.ItemRef;
import app.editor.crop.ImageCropperResultListener;
import app.editor.image.ui.EditorToolItem;
import app.editor.image.ui.FinishClickListener;
import app.editor.image.ui.ImageItemRequest;
import app.editor.image.ui.ImageEditorListener;
import app.editor.image.ui.ImageSelectedConsumer;
import app.editor.image.ui.OptionClickListener;
import app.editor.image.ui.ItemRemovedConsumer;
import app.editor.image.ui.LastIndexSupplier;
import app.editor.image.ui.RestoreIndexConsumer;
import app.editor.image.ui.SaveIndexConsumer;
import app.editor.image.ui.SingleSpanSizeLookup;
import app.editor.image.ui.UriConsumer;
import app.editor.merge.MergedImageListener;
import app.draw.attributes.ui.ImageUriResultListener;
import app.fragment.result.FragmentResultContract;
import app.lifecycle2.ViewModelResolver;
import app.recycler.listener.Item;
import app.recycler.listener.ItemListImpl;
import app.recycler.listener.SingleViewTypeSelector;
import app.util.AppUtils;
import app.view.text.ResourceTextSource;
import app.ui.binding.ViewPagerMainBinding;
import app.ui.style.ActionIconStyler;
import app.value.BaseValueHolder;
import app.value.SimpleValueHolder;
import app.value.ValueHolder;

import java.util.Optional;

import java.util.List;

import timber.log.Timber;

public class ImageEditorFragment extends Hilt_ImageEditorFragment implements ImageEditorListener, Toolbar.OnMenuItemClickListener {

    public static final app.analytics.ecommerce.model.ItemRef toolbarTopAnalyticsEvent;

    public static final app.analytics.ecommerce.model.ItemRef editOptionsAnalyticsEvent;

    static {
        // The two analytics refs are shared by every instance of the fragment; only their itemId
        // is fixed here, and onMenuItemClick overwrites the item field before each log.
        ItemRef toolbarTopEvent = new ItemRef();
        toolbarTopEvent.itemId = "image_editor_v2_menu_toolbar_top";
        toolbarTopAnalyticsEvent = toolbarTopEvent;
        ItemRef editOptionsEvent = new ItemRef();
        editOptionsEvent.itemId = "image_editor_v2_edit_options";
        editOptionsAnalyticsEvent = editOptionsEvent;
    }

    /**
     * Injected during onAttach, so it is available by the time onCreate resolves the view model.
     */
    public ViewModelResolver viewModelFactory;

    public ImageEditorViewModel viewModel;
    public ViewPagerMainBinding binding;
    public BindingRecyclerViewAdapter adapter;
    /**
     * Holds a page index to show on the next item load; onItemsLoaded reads and clears it.
     */
    public final ValueHolder<Integer> pendingPosition = new SimpleValueHolder<>();

    @Override
    public void onError() {
        AppUtils.showShortToast(requireContext(), new app.view.text.ResourceTextSource(R.string.unknown_error_message));
        // Any error reported by the view model ends the editor: the toast is shown, then the host
        // activity is finished.
        requireActivity().finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // binding is null once the view is destroyed, so the page index is saved only while a view
        // exists.
        Optional<ViewPagerMainBinding> bindingOptional = Optional.ofNullable(binding);
        bindingOptional.ifPresent(new SaveIndexConsumer(outState));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(this);

        // Only acts when the fragment is recreated with saved state.
        Optional.ofNullable(savedInstanceState).ifPresent(new RestoreIndexConsumer(this, savedInstanceState));

        adapter = new BindingRecyclerViewAdapter(
                ItemListImpl.create(),
                new SingleViewTypeSelector(ImageItemRequest.DEFAULT_TYPE)
        );
        binding.viewPager.setAdapter(adapter);

        // Four spans per row; SingleSpanSizeLookup decides how many spans each tool item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        layoutManager.setSpanSizeLookup(new SingleSpanSizeLookup(this));
        binding.recyclerView.setLayoutManager(layoutManager);

        // The tool list is read synchronously from the view model, which onCreate has already set.
        RecyclerViewAdapter recyclerViewAdapter = new BindingRecyclerViewAdapter(
                new ItemListImpl(viewModel.getEditOptions()),
                new SingleViewTypeSelector(EditorToolItem.TYPE)
        );
        recyclerViewAdapter.itemClickListener = new OptionClickListener(this);
        binding.recyclerView.setAdapter(recyclerViewAdapter);

        // Loading is started last because its result lands in onItemsLoaded, which needs the pager
        // adapter and binding set up above.
        viewModel.loadFromIntent(requireActivity().getIntent());
    }

    public final app.analytics.ecommerce.model.Item createEvent(String name) {
        app.analytics.ecommerce.model.Item event = new app.analytics.ecommerce.model.Item();
        event.name = name;
        return event;
    }

    /**
     * Looks up the page currently shown in the pager; if getItem throws
     * ArrayIndexOutOfBoundsException, the error is logged and an empty Optional is returned, so
     * the share and delete actions simply do nothing.
     */
    public final Optional<Item> findCurrentItem() {
        @Nullable Item item = null;
        try {
            item = adapter.getItem(binding.viewPager.getCurrentItem());
        } catch (ArrayIndexOutOfBoundsException e) {
            Timber.e(e);
        }
        return Optional.ofNullable(item);
    }

    @Override
    public void onItemsLoaded(List<Item> items) {
        // Replaces the pager's items with the loaded list before choosing a page.
        adapter.items.setItems(items);
        adapter.notifyDataSetChanged();
        ViewPager2 viewPager = binding.viewPager;
        // The pending position is used once, then cleared.
        BaseValueHolder pending = (BaseValueHolder) pendingPosition;
        Object position = pending.value;
        pending.value = null;
        // A pending index wins; with none, the index comes from LastIndexSupplier over the new
        // list. Example: a pending 2 with five items shows page 2 and leaves pendingPosition empty
        // for the next load.
        viewPager.setCurrentItem((Integer) Optional.ofNullable(position).orElseGet(new LastIndexSupplier(items)));
    }

    @Override
    public boolean onMenuItemClick(@NonNull MenuItem item) {
        // Both actions work on the current page only and log a select event; any other id returns
        // false, so the click is not consumed here.
        final int itemId = item.getItemId();
        if (itemId == R.id.item_menu_share_image_image_editor) {
            findCurrentItem().ifPresent(new ImageSelectedConsumer(this));
            toolbarTopAnalyticsEvent.item = createEvent("share");
            AppUtils.logSelectItem(toolbarTopAnalyticsEvent);
            return true;
        }
        if (itemId == R.id.item_menu_delete_image_image_editor) {
            findCurrentItem().ifPresent(new ItemRemovedConsumer(this));
            toolbarTopAnalyticsEvent.item = createEvent("delete");
            AppUtils.logSelectItem(toolbarTopAnalyticsEvent);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionIconStyler.INSTANCE.applyEndIcons(this);

        // Scoped to the activity, so the same view model instance outlives this fragment's view
        // and is shared with anything else that asks the activity for it.
        viewModel = viewModelFactory.getViewModel(requireActivity(), ImageEditorViewModel.class);
        viewModel.observe(this);

        UriConsumer uriConsumer = new UriConsumer(this);
        FragmentResultContract cropResultContract = CropImageFragment.RESULT_CONTRACT;

        // Each listener is tied to this fragment's lifecycle and keyed by a result name; crop,
        // merge, draw and photo editor results all hand their Uri to the same UriConsumer.
        getParentFragmentManager().setFragmentResultListener("imageCropperResult", this, new ImageCropperResultListener(uriConsumer));
        getParentFragmentManager().setFragmentResultListener("mergeImagesResult", this, new MergedImageListener(uriConsumer));
        getParentFragmentManager().setFragmentResultListener("onImageDrawerResult", this, new ImageUriResultListener(uriConsumer));
        getParentFragmentManager().setFragmentResultListener("photoEditorResult", this, new app.editor.image.actions.ImageResultListener(uriConsumer));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up one at a time, and missingId always names the next view being
        // checked, so the exception reports the first one absent. Example: if current_image_parent
        // exists but edit_options does not, missingId is edit_options when the throw is reached.
        View view = inflater.inflate(R.layout.fragment_image_editor, null, false);
        int missingId = R.id.current_image_parent;
        ConstraintLayout currentImageParent = (ConstraintLayout) view.findViewById(R.id.current_image_parent);
        if (currentImageParent != null) {
            missingId = R.id.edit_options;
            RecyclerView editOptions = (RecyclerView) view.findViewById(R.id.edit_options);
            if (editOptions != null) {
                missingId = R.id.toolbar_top_image_editor;
                MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar_top_image_editor);
                if (toolbar != null) {
                    missingId = R.id.view_pager_images_image_editor;
                    ViewPager2 viewPager = (ViewPager2) view.findViewById(R.id.view_pager_images_image_editor);
                    if (viewPager != null) {
                        // The layout root itself must be a CoordinatorLayout; the cast fails
                        // otherwise.
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        binding = new ViewPagerMainBinding(root, currentImageParent, editOptions, toolbar, viewPager);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // Dropped before the view is destroyed so the fragment does not keep the old view tree;
        // code that reads binding must run only while a view exists.
        binding = null;
        super.onDestroyView();
    }
}
