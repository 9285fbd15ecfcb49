/*
 * Pairs the editor fragment with the adapter for its tool-option rows; OptionsClickListener and
 * ToolOptionsConsumer read both fields to turn a tapped row into an attached tool.
 */
package app.editor.image.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.recycler.SimpleBindingAdapter;

public class EditOptionsPanel {

    public final SimpleBindingAdapter options =
        SimpleBindingAdapter.of(R.layout.item_edit_image_option, 1);
    public final EditImageFragment fragment;

    public EditOptionsPanel(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
