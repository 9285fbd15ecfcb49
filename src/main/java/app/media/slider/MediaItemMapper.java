/*
 * Stateless function that maps a Media to an ImageSliderItem, carrying the media's uri and an
 * IMAGE or VIDEO slider type chosen from the MediaType ordinal.
 */
package app.media.slider;

import com.tools.screenshot.model.MediaType;

import app.media.Media;
import java.util.function.Function;

public final class MediaItemMapper implements Function {

    public static final MediaItemMapper INSTANCE = new MediaItemMapper();

    @Override
    public final Object apply(Object o) {
        Media media = (Media) o;
        MediaType mediaType = media.mediaType;
        app.media.slider.MediaType type;
        // ordinal 0 is an image, 1 a video
        switch (mediaType.ordinal()) {
            case 0:
                type = app.media.slider.MediaType.IMAGE;
                break;
            case 1:
                type = app.media.slider.MediaType.VIDEO;
                break;
            default:
                // Any other ordinal is rejected, so a new MediaType constant needs a case here
                // before such media reaches the mapper; a null mediaType throws
                // NullPointerException at ordinal().
                throw new IllegalArgumentException("mediaType=" + mediaType);
        }
        return new ImageSliderItem(media.uri, type);
    }
}
