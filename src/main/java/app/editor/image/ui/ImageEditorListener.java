/*
 * Marker interface that lets image editor screens receive ImageEditorViewModel callbacks under one
 * type.
 */
package app.editor.image.ui;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel;

public interface ImageEditorListener extends ImageEditorViewModel.ViewModelCallbacks {
}
