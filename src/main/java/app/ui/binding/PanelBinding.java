/*
 * Binding of the drawing screen's bottom sheet: its scrolling root and the views of the colour,
 * size, mode, tool and text controls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the sheet's views as final fields, each set once in the constructor, so the screen's code
 * reaches any control directly instead of looking it up by id. The constructor takes them in the
 * same order as the fields; many share a type, so a caller must pass each view in its own slot,
 * because a swap would still compile.
 */
public final class PanelBinding implements ViewBinding {

    /**
     * The root that getRoot returns; as a NestedScrollView it lets the whole sheet scroll when its
     * content is taller than the space it gets.
     */
    public final NestedScrollView rootView;
    /**
     * Typed only as View, so callers can use the generic View methods on both drop-downs, such as
     * changing visibility or setting click listeners, without a cast.
     */
    public final View dropDownModes;
    public final View dropDownTools;
    public final AppCompatImageView imageColor;
    public final AppCompatImageView imageExpandCollapse;
    public final AppCompatImageView imageMode;
    /**
     * imageSelectedColor, textSelectedColor and parentSelectedColor are three separate views; this
     * binding does not link them, so each must be updated on its own.
     */
    public final AppCompatImageView imageSelectedColor;
    public final AppCompatImageView imageText;
    public final AppCompatImageView imageTool;
    /**
     * The parent fields are layouts that group a control's views, so hiding one of them hides
     * everything inside it at once.
     */
    public final ConstraintLayout parentColor;
    public final TextInputLayout parentEnterText;
    public final LinearLayout parentEnteredText;
    public final LinearLayout parentSelectedColor;
    public final ConstraintLayout parentSelectedDrawAttrs;
    public final LinearLayout parentSelectedTool;
    /**
     * A Material Slider, whose value is a float; the size text views are separate views, so
     * showing the chosen value in them is up to the caller.
     */
    public final Slider rangeSliderSize;
    public final MaterialTextView textColor;
    public final MaterialTextView textDrawSize;
    public final MaterialTextView textDrawSizeValue;
    /**
     * The only view here that the user can type into; textEntered, a plain text view, only shows
     * text and is not linked to this field by the binding.
     */
    public final TextInputEditText textEditText;
    public final MaterialTextView textEntered;
    public final MaterialTextView textMode;
    public final MaterialTextView textSelectedColor;
    public final MaterialTextView textSize;
    public final MaterialTextView textSizeValue;
    public final MaterialTextView textTool;

    public PanelBinding(NestedScrollView rootView,
                        View dropDownModes,
                        View dropDownTools,
                        AppCompatImageView imageColor,
                        AppCompatImageView imageExpandCollapse,
                        AppCompatImageView imageMode,
                        AppCompatImageView imageSelectedColor,
                        AppCompatImageView imageText,
                        AppCompatImageView imageTool,
                        ConstraintLayout parentColor,
                        TextInputLayout parentEnterText,
                        LinearLayout parentEnteredText,
                        LinearLayout parentSelectedColor,
                        ConstraintLayout parentSelectedDrawAttrs,
                        LinearLayout parentSelectedTool,
                        Slider rangeSliderSize,
                        MaterialTextView textColor,
                        MaterialTextView textDrawSize,
                        MaterialTextView textDrawSizeValue,
                        TextInputEditText textEditText,
                        MaterialTextView textEntered,
                        MaterialTextView textMode,
                        MaterialTextView textSelectedColor,
                        MaterialTextView textSize,
                        MaterialTextView textSizeValue,
                        MaterialTextView textTool) {
        this.rootView = rootView;
        this.dropDownModes = dropDownModes;
        this.dropDownTools = dropDownTools;
        this.imageColor = imageColor;
        this.imageExpandCollapse = imageExpandCollapse;
        this.imageMode = imageMode;
        this.imageSelectedColor = imageSelectedColor;
        this.imageText = imageText;
        this.imageTool = imageTool;
        this.parentColor = parentColor;
        this.parentEnterText = parentEnterText;
        this.parentEnteredText = parentEnteredText;
        this.parentSelectedColor = parentSelectedColor;
        this.parentSelectedDrawAttrs = parentSelectedDrawAttrs;
        this.parentSelectedTool = parentSelectedTool;
        this.rangeSliderSize = rangeSliderSize;
        this.textColor = textColor;
        this.textDrawSize = textDrawSize;
        this.textDrawSizeValue = textDrawSizeValue;
        this.textEditText = textEditText;
        this.textEntered = textEntered;
        this.textMode = textMode;
        this.textSelectedColor = textSelectedColor;
        this.textSize = textSize;
        this.textSizeValue = textSizeValue;
        this.textTool = textTool;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
