/*
 * Injection entry point for the compress video fragment, in the same role EditVideoInjector has
 * for the activity.
 */
package app.editor.video.compress;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;

public interface CompressFragmentInjector {
    void inject(CompressVideoFragment fragment);
}
