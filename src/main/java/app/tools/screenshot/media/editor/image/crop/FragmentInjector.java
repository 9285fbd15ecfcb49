/*
 * Contract for injecting dependencies into a CropImageFragment instance.
 */
package app.tools.screenshot.media.editor.image.crop;

import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public interface FragmentInjector {
    void injectFragment(CropImageFragment cropImageFragment);
}
