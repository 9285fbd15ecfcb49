/*
 * Span lookup that gives every grid position exactly one span, and the fragment argument is
 * ignored. Example: with three spans, each row holds three items.
 */
package app.editor.image.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

public class SingleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public SingleSpanSizeLookup(ImageEditorFragment imageEditorFragment) {
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        return 1;
    }
}
