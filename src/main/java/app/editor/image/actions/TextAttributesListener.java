/*
 * Acts as a TextAttributesDialog listener that pairs a TextAttributesEditor with the editor
 * fragment; this class only holds those two references.
 */
package app.editor.image.actions;

import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;

public final class TextAttributesListener implements TextAttributesDialog.Listener {

    public final TextAttributesEditor attributes;
    public final EditImageFragment fragment;

    public TextAttributesListener(TextAttributesEditor attributes, EditImageFragment fragment) {
        this.attributes = attributes;
        this.fragment = fragment;
    }
}
