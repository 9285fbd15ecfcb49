/*
 * Contract for injecting dependencies into an ImageEditorFragment instance.
 */
package app.editor.image.ui;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

public interface FragmentInjector {
    void injectFragment(ImageEditorFragment imageEditorFragment);
}
