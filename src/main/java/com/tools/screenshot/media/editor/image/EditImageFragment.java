/*
 * The photo editor (argument "imageUri"): the image with filters, emoji and text added over it,
 * undo and redo, and saving as a new image, which is handed back as "photoEditorResult". The
 * tools row opens a tool; the filters take the row's place until back is pressed. The view model
 * comes from the activity's component factories.
 */
package com.tools.screenshot.media.editor.image;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.editor.image.actions.EditImageActions;
import app.editor.image.actions.EditImageOptionViewModel;
import app.editor.image.actions.EditOptionsPanel;
import app.editor.image.actions.EditorClickListener;
import app.editor.image.actions.EmojiSelectionListener;
import app.editor.image.actions.FilterItem;
import app.editor.image.actions.FilterOptionsPanel;
import app.editor.image.actions.OptionsClickListener;
import app.editor.image.actions.TextAttributesEditor;
import app.editor.image.actions.TextAttributesListener;
import app.editor.image.actions.ToolbarMenuClickListener;
import app.filter.ImageFilter;
import app.lifecycle2.ViewModelResolver;
import app.ui.binding.PhotoEditorBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Builds its own Hilt component through FragmentComponentManager rather than through a generated
 * base class, and supplies Hilt's view-model factory, so injection still works with BaseFragment
 * as the parent.
 */
public class EditImageFragment extends BaseFragment<PhotoEditorBinding>
        implements GeneratedComponentManager<Object> {

    /**
     * Stays null until generatedComponent first runs; later calls reuse it.
     */
    public FragmentComponentManager componentManager;
    public EditImageViewModel viewModel;
    /**
     * Built in onViewCreated on the photo editor view. It is null before the view exists and is
     * replaced each time the view is recreated.
     */
    public PhotoEditor canvas;
    /**
     * Made at construction and kept for the fragment's whole life; the back callback and the
     * toolbar listeners forward to it.
     */
    public final EditImageActions actions = new EditImageActions(this);
    public EditOptionsPanel optionsPanel;
    public FilterOptionsPanel filterPanel;

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved in onCreate, before any view exists, so onViewCreated can call load on it.
        viewModel = new ViewModelResolver().getViewModel(this, EditImageViewModel.class);
        viewModel.observe(this);
        // Enabled from the start, so every back press reaches actions.exit, including while the
        // filters are shown.
        OnBackPressedCallback back = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                actions.exit();
            }
        };
        // Registered with this fragment as its owner, so it handles back only while the fragment
        // is started and is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, back);
    }

    @Override
    public PhotoEditorBinding createBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_edit_image, null, false);
        // findViewById returns null for a missing id, and the binding stores that null unchecked.
        // The two explicit casts throw if the layout's view types change.
        return new PhotoEditorBinding((ConstraintLayout) root, root.findViewById(R.id.tools_list),
                (PhotoEditorView) root.findViewById(R.id.photo_editor_view),
                root.findViewById(R.id.editor_container),
                (MaterialToolbar) root.findViewById(R.id.toolbar));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhotoEditorBinding binding = getBinding();
        binding.toolbar.inflateMenu(R.menu.edit_image);
        binding.toolbar.setOnMenuItemClickListener(new ToolbarMenuClickListener(actions));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(new EditorClickListener(actions));
        canvas = new PhotoEditor.Builder(requireContext(), binding.photoEditorView).build();

        optionsPanel = new EditOptionsPanel(this);
        optionsPanel.options.clickListener = new OptionsClickListener(optionsPanel);
        // The options appear in this order: filters, stickers, text. The method references are
        // unbound and take an EditImageFragment as their argument, so the option model must be
        // given this fragment to run them.
        optionsPanel.options.setItems(Arrays.asList(
                new EditImageOptionViewModel(R.drawable.ic_colorize_black_24dp, R.string.filters,
                        EditImageFragment::showFilters),
                new EditImageOptionViewModel(R.drawable.ic_baseline_style_24, R.string.stickers,
                        EditImageFragment::showEmoji),
                new EditImageOptionViewModel(R.drawable.ic_draw_mode_text, R.string.text,
                        EditImageFragment::showText)));
        filterPanel = new FilterOptionsPanel(this);
        // Names are looked up by ordinal, so the string array must list one name for each
        // ImageFilter in declaration order. The filter with ordinal 2 gets names[2], and an array
        // that is too short throws ArrayIndexOutOfBoundsException.
        String[] names = getResources().getStringArray(R.array.image_filters);
        List<FilterItem> filters = new ArrayList<>();
        for (ImageFilter filter : ImageFilter.values()) {
            filters.add(new FilterItem(filter, names[filter.ordinal()], filter.effect));
        }
        filterPanel.options.setItems(filters);
        // A horizontal, non-reversed row. showFilters later swaps its adapter but keeps this
        // layout manager.
        binding.toolsList.setLayoutManager(
                new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.toolsList.setAdapter(optionsPanel.options);

        // requireArguments throws when the fragment has no arguments. A bundle without imageUri
        // yields null, which is still passed to load.
        Uri uri = requireArguments().getParcelable("imageUri");
        // Runs on each view creation, so a recreated view loads the image again.
        viewModel.load(uri);
    }

    /**
     * Replaces the row's adapter instead of adding a view. The option row comes back only when
     * optionsPanel.options is set on the list again.
     */
    public void showFilters() {
        getBinding().toolsList.setAdapter(filterPanel.options);
        getBinding().toolbar.setTitle(R.string.filters);
    }

    public void showEmoji() {
        // Shown through the child fragment manager under the tag emoji, with its listener set on
        // the new instance before it is shown.
        EmojiDialog dialog = new EmojiDialog();
        dialog.selectionListener = new EmojiSelectionListener(this);
        dialog.show(getChildFragmentManager(), "emoji");
    }

    public void showText() {
        TextAttributesDialog dialog = new TextAttributesDialog();
        // Follows the same pattern under the tag text, and the listener gets a new
        // TextAttributesEditor for each dialog.
        dialog.listener = new TextAttributesListener(new TextAttributesEditor(), this);
        dialog.show(getChildFragmentManager(), "text");
    }
}
