/*
 * What the crop screen's view model tells the screen: crop into a new image, the crop is saved,
 * saving failed.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

public interface CropImageCallbacks {

    void cropImage(Uri uri);

    void onImageLoaded();

    void onImageCropped(Uri uri);

    void showSaveImageError();
}
