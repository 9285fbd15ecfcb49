/*
 * Small helpers of the image editors: the name of an image that an edit makes.
 */
package app.screenshot.core.util;

public final class CollectionUtils {

    /** A new name for an edited image, in the app's own naming, e.g. SCAR_Image_123456789.jpg. */
    public static String newFileName() {
        return "SCAR_Image_" + System.nanoTime() + ".jpg";
    }
}
