/*
 * Returns the newest image an ImageReader holds, wrapped in an Optional. The Optional is empty
 * when the reader has no new image or when mode 1 drops it.
 */
package app.video.image;

import android.media.Image;
import android.media.ImageReader;

import java.util.Optional;

public class LatestImageSource extends ImageSource {

    public static final LatestImageSource INSTANCE = new LatestImageSource();

    @Override
    public Optional<Image> acquireImage(ImageReader imageReader) {
        Optional<Image> optionalImage = Optional.ofNullable(imageReader.acquireLatestImage());
        // in mode 1 the latest image is closed and not handed out
        if (mode == 1) {
            // Closing gives the buffer back to the reader, which has a fixed number of image
            // slots.
            optionalImage.ifPresent(Image::close);
            optionalImage = Optional.empty();
        }
        return optionalImage;
    }
}
