/*
 * Declares a single hook for attaching behaviour to an EditVideoOptionsFragment instance.
 */
package editor.video.options.ui;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

public interface EditVideoOptionsFragmentBinder {
    void bindFragment(EditVideoOptionsFragment fragment);
}
