/*
 * Stand-in for the PhotoEditor library's save settings: the image format and quality, and whether
 * the added views are cleared once saved.
 */
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

public class SaveSettings {

    public final boolean transparencyEnabled;
    public final boolean clearViewsEnabled;
    public final Bitmap.CompressFormat compressFormat;
    public final int compressQuality;

    SaveSettings(Builder builder) {
        transparencyEnabled = builder.transparencyEnabled;
        clearViewsEnabled = builder.clearViewsEnabled;
        compressFormat = builder.compressFormat;
        compressQuality = builder.compressQuality;
    }

    public static class Builder {
        public boolean transparencyEnabled = true;
        public boolean clearViewsEnabled = true;
        public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        public int compressQuality = 100;

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
