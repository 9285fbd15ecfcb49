/*
 * Takes the frame an image reader holds; in mode 1 the frame is dropped instead of handed on.
 */
package app.video.image;

import android.media.Image;
import android.media.ImageReader;

import java.util.Optional;

public abstract class ImageSource {

    public int mode;

    public abstract Optional<Image> acquireImage(ImageReader imageReader);
}
