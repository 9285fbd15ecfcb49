/*
 * Small helpers of the editors: the name of a video that an edit makes.
 */
package app.util;

public final class CollectionUtils {

    /** A new name for an edited video, in the app's own naming, e.g. SCAR_Video_123456789.mp4. */
    public static String generateName() {
        return "SCAR_Video_" + System.nanoTime() + ".mp4";
    }
}
