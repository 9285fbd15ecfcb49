/*
 * Declares a single hook for attaching behaviour to a TrimVideoFragment instance.
 */
package editor.video.trim.ui;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

public interface TrimFragmentBinder {
    void bindFragment(TrimVideoFragment fragment);
}
