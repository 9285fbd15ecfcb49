/*
 * Contract that the activity's generated component is cast to for injecting an
 * ImageEditorActivity.
 */
package app.editor.image.ui;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorActivity;

public interface ImageEditorInjector {
    void injectActivity(ImageEditorActivity imageEditorActivity);
}
