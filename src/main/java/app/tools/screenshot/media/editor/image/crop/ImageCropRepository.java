/*
 * Where cropped images go: loadImage makes the new, pending media entry that a crop is written
 * into, saveCroppedImage publishes it, and reportSaveError drops it after a failed crop.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

public interface ImageCropRepository {

    Uri loadImage();

    Uri saveCroppedImage(Uri croppedImageUri);

    void reportSaveError(Throwable error, Uri imageUri);
}
