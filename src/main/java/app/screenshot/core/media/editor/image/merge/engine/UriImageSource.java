/*
 * An image read from its content Uri.
 */
package app.screenshot.core.media.editor.image.merge.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class UriImageSource implements ImageSource {

    public final Uri uri;

    public UriImageSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Bitmap load(Context context) throws IOException {
        // try-with-resources closes the stream whether decoding succeeds, yields null or throws.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode; turning that into an
            // IOException makes ImageMerger.merge fail as a whole instead of drawing a missing
            // image.
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            return bitmap;
        }
    }
}
