/*
 * An image that the merge reads.
 */
package app.screenshot.core.media.editor.image.merge.engine;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

public interface ImageSource {

    Bitmap load(Context context) throws IOException;
}
