/*
 * Gives every position in the options grid a span size of 1, so each option fills exactly one
 * column whatever its position.
 */
package editor.video.options.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

public class OptionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public OptionSpanSizeLookup(EditVideoOptionsFragment fragment) {}

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
