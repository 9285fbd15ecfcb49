/*
 * Inputs for ImageSaver.saveBitmap: file name, bitmap, and whether the save is temporary.
 */
package app.screenshot.save;

import android.graphics.Bitmap;

public class SaveRequest {
    /**
     * Defaults to false, so a save is finished as a permanent entry unless marked temporary.
     */
    public boolean isTemporary = false;
    public String fileName;
    public Bitmap bitmap;

    public SaveRequest(Builder builder) {
    }

    /** What a request is built from; callers set the fields on the request itself. */
    public static class Builder {
    }
}
