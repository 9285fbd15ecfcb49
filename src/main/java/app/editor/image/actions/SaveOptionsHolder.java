/*
 * Builds one shared set of save options when the class loads: flags a and b true, JPEG format and
 * 100 in d. It also keeps the processor passed to the constructor.
 */
package app.editor.image.actions;

import android.graphics.Bitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

public class SaveOptionsHolder {

    /**
     * Built in the static block, so every instance shares the same options object.
     */
    public static final SaveSettings DEFAULT_OPTIONS;

    public final PhotoEditor processor;

    static {
        SaveSettings.Builder builder = new SaveSettings.Builder();
        builder.clearViewsEnabled = true;
        builder.transparencyEnabled = true;
        builder.compressFormat = Bitmap.CompressFormat.JPEG;
        builder.compressQuality = 100;
        DEFAULT_OPTIONS = builder.build();
    }

    public SaveOptionsHolder(PhotoEditor processor) {
        this.processor = processor;
    }
}
