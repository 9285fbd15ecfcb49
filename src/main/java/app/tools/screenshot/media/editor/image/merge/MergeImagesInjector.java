/*
 * Fills a merge screen's dependencies.
 */
package app.tools.screenshot.media.editor.image.merge;

import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

public interface MergeImagesInjector {
    void injectFragment(MergeImagesFragment fragment);
}
