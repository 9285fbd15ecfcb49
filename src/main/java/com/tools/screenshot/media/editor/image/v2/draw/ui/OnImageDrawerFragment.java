/*
 * Hosts a screen for drawing on top of an image: it loads the image from the required "imageUri"
 * argument, lays a DrawView over it, and exposes a bottom-sheet panel for choosing mode, size,
 * color, tool and text. onCreate parses arguments and resolves the view model, onCreateView builds
 * the view bindings by hand, and onViewCreated wires listeners, the image load, the sheet behavior
 * and the back handler, then asks the view model for attributes. Panel and slider changes go to
 * listeners that receive this fragment. The view model answers through the ImageDrawerCallback
 * methods, and onAttributesLoaded copies every attribute into both the panel views and the
 * DrawView's fields. The fields binding, bottomSheetBehavior and both spinners live only between
 * onCreateView/onViewCreated and onDestroyView.
 */
package com.tools.screenshot.media.editor.image.v2.draw.ui;

import timber.log.Timber;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.byox.drawview.views.DrawView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.slider.Slider;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.tools.screenshot.R;
import app.ui.binding.EditorMainBinding;
import app.ui.binding.PanelBinding;
import app.draw.attributes.DrawAttributes;
import app.draw.attributes.DrawColor;
import com.tools.screenshot.media.editor.image.v2.draw.DrawMode;
import app.draw.attributes.DrawSize;
import com.tools.screenshot.media.editor.image.v2.draw.DrawTool;
import app.draw.attributes.load.DrawViewAttributesRequest;

import app.resource.ComponentHelpers;
import app.view.image.ResourceImageSource;
import app.view.image.TintedImageSource;
import app.view.text.IntTextSource;
import app.view.text.TextSource;
import app.ui.style.ActionIconStyler;
import app.ui.dropdown.DropdownBinder;
import app.lifecycle2.ViewModelResolver;
import app.draw.attributes.ui.*;
import com.byox.drawview.dictionaries.DrawMove;
import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.common.collect.Range;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;

@AndroidEntryPoint
public class OnImageDrawerFragment extends Hilt_OnImageDrawerFragment implements ImageDrawerCallback {

    /*
    /**********************************************************
    /* Constants
    /**********************************************************
     */


    public static final int DEFAULT_INDEX = 0;


    /*
    /**********************************************************
    /* Fields
    /**********************************************************
     */



    public final ImageLoadListener imageLoadListener = new ImageLoadListener();


    /**
     * Injected by Hilt and read only in onCreate to obtain the OnImageDrawerViewModel scoped to
     * this fragment.
     */
    @Inject
    public ViewModelResolver viewModelFactory;

    /**
     * Created enabled, and registered in onViewCreated against the view lifecycle owner, so it is
     * dropped automatically when the view is destroyed and never runs while binding is null.
     */
    public final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Reads the field at press time; it is set in onViewCreated before this callback is
            // registered, so it is non-null whenever the callback can fire.
            BottomSheetBehavior<View> behavior = bottomSheetBehavior;
            // First press on an expanded sheet only collapses it and consumes the event; any other
            // sheet state falls through to the drawing check.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }

            // Null and empty lists are treated the same: nothing to lose, so c.e0.f_2.P is called
            // with this fragment without asking anything.
            List<DrawMove> moves = binding.drawView.getDrawMoves();
            if (moves == null || moves.size() == 0) {
                app.util.AppUtils.navigateUp(OnImageDrawerFragment.this);
                return;
            }

            // With a non-empty list, the decision is handed to e.g.b.c.b.b_2.y0 together with a
            // DrawerDismissListener that holds this fragment.
            DrawerDismissListener listener = new DrawerDismissListener(OnImageDrawerFragment.this);
            app.util.AppUtils.showLeaveDialog(requireContext(), listener);
        }
    };


    /**
     * Built in onCreateView and set to null in onDestroyView; every method that touches views
     * assumes it is non-null.
     */
    public EditorMainBinding binding;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public DropdownBinder modeSpinner;
    public DropdownBinder toolSpinner;
    /**
     * Parsed from the fragment arguments in onCreate, before any view exists, so onViewCreated can
     * read the image URI.
     */
    public ImageDrawerArgs imageArgs;
    public OnImageDrawerViewModel viewModel;


    /*
    /**********************************************************
    /* ImageDrawerCallback
    /**********************************************************
     */


    @Override
    public void onCancelled() {
        // Anchoring to the panel root keeps the snackbar above the bottom sheet instead of
        // underneath it.
        Snackbar.make(binding.rootView, R.string.saving_image_failed, Snackbar.LENGTH_LONG)
                .setAnchorView(binding.panel.rootView)
                .show();
    }


    /**
     * Applies a full attribute set in one pass. For each attribute it updates the panel views, the
     * matching dropdown selection and the DrawView field, then toggles the visibility of panel
     * sections that the mode supports, and finally refreshes the toolbar menu. It reads
     * modeSpinner and toolSpinner, so it needs onViewCreated to have finished setting them up.
     */
    @Override
    public void onAttributesLoaded(DrawAttributes attributes) {
        Timber.d("loaded drawAttributes=%s", new Object[]{attributes});
        // Starts a delayed transition on the root so the visibility changes made below animate
        // instead of jumping.
        TransitionManager.beginDelayedTransition(binding.rootView);

        attributes.drawMode.getImageSource().applyTo(binding.panel.imageMode);
        attributes.drawMode.getTextSource().applyTo(binding.panel.textMode);
        // The dropdown adapter was filled from DrawAttributes.drawModes in the same order, so the
        // list index is also the adapter position.
        modeSpinner.selectItem(DrawAttributes.drawModes.indexOf(attributes.drawMode));

        DrawView drawView = binding.drawView;
        DrawMode mode = attributes.drawMode;
        DrawingMode drawingMode = DrawingMode.DRAW;
        // Maps DrawMode by declaration order: ordinal 1 gives TEXT, 2 gives ERASER, anything else
        // including 0 keeps DRAW. Reordering DrawMode constants would silently change which
        // drawing mode each choice selects.
        switch (mode.ordinal()) {
            case 1:
                drawingMode = DrawingMode.TEXT;
                break;
            case 2:
                drawingMode = DrawingMode.ERASER;
                break;
            default:
                break;
        }
        drawView.setDrawingMode(drawingMode);

        new IntTextSource(attributes.drawSize.currentSize).applyTo(binding.panel.textDrawSizeValue);

        Slider slider = binding.panel.rangeSliderSize;
        Range<Integer> sizeRange = DrawSize.sizeRange;
        // The slider bounds come from DrawSize.RANGE, with c() as the lower bound and d() as the
        // upper, and are set before the value so the check below compares against current bounds.
        slider.setValueFrom(sizeRange.lowerEndpoint().intValue());
        binding.panel.rangeSliderSize.setValueTo(sizeRange.upperEndpoint().intValue());

        int size = attributes.drawSize.currentSize;
        float sliderValue = size;
        try {
            // The slider throws on values outside of its range
            if (!Range.closed(slider.getValueFrom(), slider.getValueTo()).contains(sliderValue)) {
                throw new IllegalArgumentException();
            }
            slider.setValue(sliderValue);
        } catch (Throwable error) {
            Timber.e(error);
        }
        // The DrawView receives the size even when the slider rejected it, so the drawing size and
        // the slider position can differ for an out-of-range value.
        binding.drawView.setDrawWidth(size);

        // Color views are GONE rather than INVISIBLE for modes without color, so they take no
        // space in the panel.
        int colorVisibility = attributes.drawMode.hasColor() ? View.VISIBLE : View.GONE;
        binding.panel.parentSelectedColor.setVisibility(colorVisibility);
        binding.panel.parentColor.setVisibility(colorVisibility);

        DrawColor color = attributes.drawColor;
        // One tinted icon instance feeds both the summary row and the color picker row, so both
        // always show the same displayColor.
        TintedImageSource colorImage = new TintedImageSource(
                new ResourceImageSource(R.drawable.ic_colorize_black_24dp), color.colorWithAlpha);
        colorImage.applyTo(binding.panel.imageSelectedColor);
        colorImage.applyTo(binding.panel.imageColor);

        // The DrawView gets color.color and color.alpha, not displayColor, which is used only for
        // the panel icons.
        binding.drawView.setDrawColor(attributes.drawColor.color);
        binding.drawView.setDrawAlpha(attributes.drawColor.alpha);

        int toolVisibility = attributes.drawMode.hasTool() ? View.VISIBLE : View.GONE;
        binding.panel.parentSelectedTool.setVisibility(toolVisibility);
        binding.panel.dropDownTools.setVisibility(toolVisibility);

        attributes.drawTool.getImageSource().applyTo(binding.panel.imageTool);
        attributes.drawTool.getTextSource().applyTo(binding.panel.textTool);
        toolSpinner.selectItem(DrawAttributes.drawTools.indexOf(attributes.drawTool));

        DrawTool tool = attributes.drawTool;
        DrawingTool drawingTool = DrawingTool.PEN;
        // Maps DrawTool by declaration order: 1 LINE, 2 ARROW, 3 RECTANGLE, 4 CIRCLE, 5 ELLIPSE,
        // anything else including 0 stays PEN. The mapping depends on DrawTool keeping this
        // constant order.
        switch (tool.ordinal()) {
            case 1:
                drawingTool = DrawingTool.LINE;
                break;
            case 2:
                drawingTool = DrawingTool.ARROW;
                break;
            case 3:
                drawingTool = DrawingTool.RECTANGLE;
                break;
            case 4:
                drawingTool = DrawingTool.CIRCLE;
                break;
            case 5:
                drawingTool = DrawingTool.ELLIPSE;
                break;
            default:
                break;
        }
        binding.drawView.setDrawingTool(drawingTool);

        int textVisibility = attributes.drawMode.hasText() ? View.VISIBLE : View.GONE;
        binding.panel.parentEnteredText.setVisibility(textVisibility);
        binding.panel.parentEnterText.setVisibility(textVisibility);

        TextSource text = attributes.drawText;
        text.applyTo(binding.panel.textEntered);
        // The edit field is filled only while it is empty, so text the user is typing is never
        // replaced by a later attribute update.
        if (isTextEmpty(binding.panel.textEditText.getEditableText())) {
            text.applyTo(binding.panel.textEditText);
        }

        // Refreshes undo, redo and clear last, after the DrawView fields above have been assigned.
        updateMenuItems();
    }


    /*
    /**********************************************************
    /* Lifecycle
    /**********************************************************
     */


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters here: binding must exist (from onCreateView), the spinners must be created
        // before attributes can arrive, and bottomSheetBehavior must be found before the back
        // callback that reads it is registered.
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(new ShowDrawerClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(new DrawMenuItemClickListener(this));

        binding.drawView.setOnDrawViewListener(new DrawViewListener());

        // Loads the image at imageArgs' URI into previewImage, bound to this fragment's lifecycle;
        // imageLoadListener sizes the DrawView once the drawable is ready.
        Glide.with(this)
                .asDrawable()
                .load(Uri.parse(imageArgs.getImageUri()))
                .listener(imageLoadListener)
                .into(binding.previewImage);


        setupDrawModeSpinner();

        binding.panel.rangeSliderSize.addOnChangeListener(new DrawSizeSliderListener(this));

        binding.panel.parentColor.setOnClickListener(new ColorPickerClickListener(this));

        setupToolSpinner();

        binding.panel.textEditText.addTextChangedListener(new TextChangeWatcher());

        // The panel root must sit directly in a CoordinatorLayout with a BottomSheetBehavior
        // attached; otherwise view creation fails with IllegalArgumentException.
        ViewGroup.LayoutParams layoutParams = binding.panel.rootView.getLayoutParams();
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (behavior instanceof BottomSheetBehavior<?>) {
            bottomSheetBehavior = (BottomSheetBehavior<View>) behavior;
        } else {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

        // Keeps the expand/collapse arrow in step with the sheet state, including drags that do
        // not go through the toggle button.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateListener());

        binding.panel.imageExpandCollapse.setOnClickListener(new ToggleDrawerSheetListener(this));

        // Requested last, after every view, spinner and listener exists, so whenever the
        // attributes come back onAttributesLoaded can apply them.
        viewModel.ensureAttributes(DrawViewAttributesRequest.fromDrawView(binding.drawView));
    }


    /**
     * Runs before onCreateView, so imageArgs and viewModel are ready for onViewCreated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied in onCreate, before the view hierarchy is inflated.
        ActionIconStyler.INSTANCE.applyStartIcons(this);

        Bundle arguments = requireArguments();
        ImageDrawerArgs args = new ImageDrawerArgs();
        // The class loader is set before any read so bundle contents are unmarshalled with this
        // app's classes.
        arguments.setClassLoader(ImageDrawerArgs.class.getClassLoader());
        // A missing key and a null value are rejected separately, each with its own
        // IllegalArgumentException; an empty string passes both checks.
        if (!arguments.containsKey("imageUri")) {
            throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
        }
        String imageUri = arguments.getString("imageUri");
        if (imageUri == null) {
            throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("imageUri", imageUri);
        imageArgs = args;

        // observe(this) is called once per fragment instance here, not per view, so it is not
        // repeated when the view is recreated.
        viewModel = viewModelFactory.getViewModel(this, OnImageDrawerViewModel.class);
        viewModel.observe(this);
    }


    /**
     * Builds the bindings by hand: each required view is looked up by id and, if absent, a
     * NullPointerException names the missing resource. The variable i always holds the id being
     * looked up so the message can name it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and attachToRoot false; the fragment host attaches the returned
        // root itself.
        View view = inflater.inflate(R.layout.fragment_draw_on_image, null, false);

        int i = R.id.bottom_sheet_draw_attrs;
        // The panel views below are searched inside the bottom sheet, not the whole layout, so an
        // id with the same name elsewhere would not satisfy them.
        View bottomSheetDrawAttrsView = view.findViewById(R.id.bottom_sheet_draw_attrs);
        if (bottomSheetDrawAttrsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.drop_down_modes;
        View dropDownModesView = bottomSheetDrawAttrsView.findViewById(R.id.drop_down_modes);
        if (dropDownModesView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.drop_down_tools;
        View dropDownToolsView = bottomSheetDrawAttrsView.findViewById(R.id.drop_down_tools);
        if (dropDownToolsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.image_color;
        AppCompatImageView imageColorView = bottomSheetDrawAttrsView.findViewById(R.id.image_color);
        if (imageColorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.image_expand_collapse;
        AppCompatImageView imageExpandCollapseView = bottomSheetDrawAttrsView.findViewById(R.id.image_expand_collapse);
        if (imageExpandCollapseView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.image_mode;
        AppCompatImageView imageModeView = bottomSheetDrawAttrsView.findViewById(R.id.image_mode);
        if (imageModeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.image_selected_color;
        AppCompatImageView imageSelectedColorView = bottomSheetDrawAttrsView.findViewById(R.id.image_selected_color);
        if (imageSelectedColorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.image_text;
        AppCompatImageView imageTextView = bottomSheetDrawAttrsView.findViewById(R.id.image_text);
        if (imageTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.image_tool;
        AppCompatImageView imageToolView = bottomSheetDrawAttrsView.findViewById(R.id.image_tool);
        if (imageToolView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.parent_color;
        ConstraintLayout parentColorView = bottomSheetDrawAttrsView.findViewById(R.id.parent_color);
        if (parentColorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.parent_enter_text;
        TextInputLayout parentEnterTextView = bottomSheetDrawAttrsView.findViewById(R.id.parent_enter_text);
        if (parentEnterTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.parent_entered_text;
        LinearLayout parentEnteredTextView = bottomSheetDrawAttrsView.findViewById(R.id.parent_entered_text);
        if (parentEnteredTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.parent_selected_color;
        LinearLayout parentSelectedColorView = bottomSheetDrawAttrsView.findViewById(R.id.parent_selected_color);
        if (parentSelectedColorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.parent_selected_draw_attrs;
        ConstraintLayout parentSelectedDrawAttrsView = bottomSheetDrawAttrsView.findViewById(R.id.parent_selected_draw_attrs);
        if (parentSelectedDrawAttrsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.parent_selected_tool;
        LinearLayout parentSelectedToolView = bottomSheetDrawAttrsView.findViewById(R.id.parent_selected_tool);
        if (parentSelectedToolView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.range_slider_size;
        Slider rangeSliderSizeView = bottomSheetDrawAttrsView.findViewById(R.id.range_slider_size);
        if (rangeSliderSizeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.text_color;
        MaterialTextView textColorView = bottomSheetDrawAttrsView.findViewById(R.id.text_color);
        if (textColorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.text_draw_size;
        MaterialTextView textDrawSizeView = bottomSheetDrawAttrsView.findViewById(R.id.text_draw_size);
        if (textDrawSizeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.text_draw_size_value;
        MaterialTextView textDrawSizeValueView = bottomSheetDrawAttrsView.findViewById(R.id.text_draw_size_value);
        if (textDrawSizeValueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.text_edit_text;
        TextInputEditText textEditTextView = bottomSheetDrawAttrsView.findViewById(R.id.text_edit_text);
        if (textEditTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.text_entered;
        MaterialTextView textEnteredView = bottomSheetDrawAttrsView.findViewById(R.id.text_entered);
        if (textEnteredView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.text_mode;
        MaterialTextView textModeView = bottomSheetDrawAttrsView.findViewById(R.id.text_mode);
        if (textModeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.text_selected_color;
        MaterialTextView textSelectedColorView = bottomSheetDrawAttrsView.findViewById(R.id.text_selected_color);
        if (textSelectedColorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.text_size;
        MaterialTextView textSizeView = bottomSheetDrawAttrsView.findViewById(R.id.text_size);
        if (textSizeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.text_size_value;
        MaterialTextView textSizeValueView = bottomSheetDrawAttrsView.findViewById(R.id.text_size_value);
        if (textSizeValueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        i = R.id.text_tool;
        MaterialTextView textToolView = bottomSheetDrawAttrsView.findViewById(R.id.text_tool);
        if (textToolView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetDrawAttrsView.getResources().getResourceName(i)));
        }
        // The sheet root is cast to NestedScrollView; a layout with another root type for this id
        // fails here with ClassCastException.
        PanelBinding panelBinding = new PanelBinding((NestedScrollView) bottomSheetDrawAttrsView,
                dropDownModesView,
                dropDownToolsView,
                imageColorView,
                imageExpandCollapseView, imageModeView,
                imageSelectedColorView,
                imageTextView,
                imageToolView,
                parentColorView,
                parentEnterTextView,
                parentEnteredTextView,
                parentSelectedColorView,
                parentSelectedDrawAttrsView,
                parentSelectedToolView,
                rangeSliderSizeView,
                textColorView,
                textDrawSizeView,
                textDrawSizeValueView,
                textEditTextView,
                textEnteredView,
                textModeView,
                textSelectedColorView,
                textSizeView,
                textSizeValueView,
                textToolView);

        i = R.id.draw_view;

        // The drawing surface and its neighbours are looked up from the top-level view, not the
        // sheet.
        DrawView drawViewView = view.findViewById(R.id.draw_view);
        if (drawViewView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.draw_view_background_image;
        AppCompatImageView drawViewBackgroundImageView = view.findViewById(R.id.draw_view_background_image);
        if (drawViewBackgroundImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.parent_image_draw_view;
        FrameLayout parentImageDrawView = view.findViewById(R.id.parent_image_draw_view);
        if (parentImageDrawView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.toolbar;
        MaterialToolbar toolbarView = view.findViewById(R.id.toolbar);
        if (toolbarView != null) {
            // The layout root must be a CoordinatorLayout; this cast is what lets onViewCreated
            // find the sheet's BottomSheetBehavior.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            binding = new EditorMainBinding(coordinatorLayout, panelBinding, drawViewView, drawViewBackgroundImageView, parentImageDrawView, toolbarView);
            return coordinatorLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));

    }


    /**
     * Drops references to view-bound objects so the destroyed view hierarchy can be collected;
     * anything calling into this fragment after this point and touching these fields would fail
     * with a null reference.
     */
    @Override
    public void onDestroyView() {
        bottomSheetBehavior = null;
        toolSpinner = null;
        modeSpinner = null;
        binding = null;
        super.onDestroyView();
    }


    /**
     * Publishes the saved URI under "imageUri" in the result keyed "onImageDrawerResult" on the
     * parent fragment manager, then calls c.e0.f_2.P with this fragment.
     */
    @Override
    public void onImageSaved(Uri imageUri) {
        Bundle result = new Bundle();
        result.putParcelable("imageUri", imageUri);
        getParentFragmentManager().setFragmentResult("onImageDrawerResult", result);
        app.util.AppUtils.navigateUp(this);
    }


    @Override
    public AppCompatActivity getAppCompatActivity() {
        return ComponentHelpers.getAppCompatActivity(this);
    }


    @Override
    public androidx.activity.result.ActivityResultCaller getRegistryOwner() {
        return ComponentHelpers.getRegistry(this);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }


    /*
    /**********************************************************
    /* Helpers
    /**********************************************************
     */


    public final void setupDrawModeSpinner() {
        List modesSources = (List) DrawAttributes.drawModes.stream()
                .map(new DrawerPaletteMapper(this))
                .collect(Collectors.toList());

        TextInputLayout dropDownModes = (TextInputLayout) binding.panel.dropDownModes;
        // The list widget lives inside the TextInputLayout under R.id.material_drop_down_internal;
        // the selection listener is attached to it before the binder wraps both.
        MaterialAutoCompleteTextView dropDown = (MaterialAutoCompleteTextView) dropDownModes.findViewById(R.id.material_drop_down_internal);
        DropdownBinder.NoOpItemSelectedListener selectionListener = new DropdownBinder.NoOpItemSelectedListener();
        dropDown.setOnItemSelectedListener(selectionListener);
        DropdownBinder binder = new DropdownBinder(dropDownModes, dropDown, selectionListener);

        dropDown.setAdapter(new ArrayAdapter<>(binder.textInputLayout.getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                modesSources));

        // Selections are passed on to DrawModeItemClickListener, which receives this fragment.
        binder.setItemClickListener(new DrawModeItemClickListener(this));
        modeSpinner = binder;
    }


    /**
     * Same construction as setupDrawModeSpinner, but over DrawAttributes.drawTools mapped through
     * DrawerImageApplier, with selections passed to DrawToolItemClickListener.
     */
    public final void setupToolSpinner() {
        List toolsSources = (List) DrawAttributes.drawTools.stream()
                .map(new DrawerImageApplier(this))
                .collect(Collectors.toList());

        TextInputLayout dropDownTools = (TextInputLayout) binding.panel.dropDownTools;
        MaterialAutoCompleteTextView dropDown = (MaterialAutoCompleteTextView) dropDownTools.findViewById(R.id.material_drop_down_internal);
        DropdownBinder.NoOpItemSelectedListener selectionListener = new DropdownBinder.NoOpItemSelectedListener();
        dropDown.setOnItemSelectedListener(selectionListener);
        DropdownBinder binder = new DropdownBinder(dropDownTools, dropDown, selectionListener);

        dropDown.setAdapter(new ArrayAdapter<>(binder.textInputLayout.getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                toolsSources));

        binder.setItemClickListener(new DrawToolItemClickListener(this));
        toolSpinner = binder;
    }


    /**
     * Disables a menu item and dims its icon: alpha 0xFF (255) is fully opaque, 0x7F (127) is
     * about half. The item must exist in the toolbar menu.
     */
    public final void setMenuItemEnabled(int menuItemId, boolean enabled) {
        Menu menu = binding.toolbar.getMenu();
        MenuItem redoLastItem = menu.findItem(menuItemId);

        redoLastItem.getIcon()
                .setAlpha(enabled ? 0xFF : 0x7F);

        redoLastItem.setEnabled(enabled);
    }

    /**
     * Redo follows drawView.b(), undo follows drawView.c(), and clear is enabled only when
     * drawView.J is non-null and non-empty, the same test the back handler uses.
     */
    public final void updateMenuItems() {
        setMenuItemEnabled(R.id.redo_last_draw, binding.drawView.canRedo());
        setMenuItemEnabled(R.id.undo_last_draw, binding.drawView.canUndo());
        List<DrawMove> moves = binding.drawView.getDrawMoves();
        setMenuItemEnabled(R.id.clear_draw_view, !(moves == null || moves.size() == 0));
    }

    /**
     * Null counts as empty: a null editable maps to "" and returns true.
     */
    public final boolean isTextEmpty(@Nullable Editable editable) {
        return Optional.ofNullable(editable)
                .map(EditableToStringMapper.INSTANCE)
                .orElse("")
                .isEmpty();
    }


    /*
    /**********************************************************
    /* Nested type define
    /**********************************************************
     */


    public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            ResourceImageSource imageSource;

            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                imageSource = new ResourceImageSource(R.drawable.ic_baseline_arrow_drop_down_24);
            } else {
                imageSource = new ResourceImageSource(R.drawable.ic_baseline_arrow_drop_up_24);
            }

            binding.panel.imageExpandCollapse.setImageResource(imageSource.resId);
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    }


    /**
     * Sends typed text to the view model together with a request built from the DrawView's current
     * fields.
     */
    public class TextChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty input is ignored, so clearing the field never sends an empty text and the last
            // non-empty text stays in effect.
            if (isTextEmpty(s)) {
                return;
            }

            DrawViewAttributesRequest request = DrawViewAttributesRequest.fromDrawView(binding.drawView);
            viewModel.setText(s.toString(), request);
        }
    }

    /**
     * Sizes the DrawView to the loaded image. Returning false from both callbacks leaves Glide to
     * finish the request normally, so the target still receives the drawable or the failure.
     */
    public class ImageLoadListener implements RequestListener<Drawable> {

        /**
         * Set only after a successful load; it stays null if the image failed to load.
         */
        public Size imageSize;

        @Override
        public boolean onLoadFailed(@Nullable GlideException e,
                                    Object model,
                                    Target<Drawable> target,
                                    boolean isFirstResource) {

            return false;
        }


        @Override
        public boolean onResourceReady(Drawable resource,
                                       Object model,
                                       Target<Drawable> target,
                                       DataSource dataSource,
                                       boolean isFirstResource) {

            // The drawable's intrinsic size becomes the DrawView size, so a 1080 by 1920 image
            // gives a DrawView of 1080 by 1920 pixels laid over it.
            imageSize = new Size(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());

            ViewGroup.LayoutParams params = binding.drawView.getLayoutParams();
            params.width = imageSize.getWidth();
            params.height = imageSize.getHeight();

            // Setting the params back is what triggers a new layout; changing width and height
            // alone would not.
            binding.drawView.setLayoutParams(params);

            return false;
        }
    }

    /**
     * Passed to setOnDrawViewListener in onViewCreated; declares no members of its own.
     */
    public class DrawViewListener implements DrawView.OnDrawViewListener {

    }
}
