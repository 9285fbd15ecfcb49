/*
 * Opens a MediaMetadataRetriever on the given uri and returns the metadata string for key 24,
 * wrapped in an Optional.
 */
package app.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class RotationExtractor implements Function {
    public final Context context;
    public final Uri uri;

    public RotationExtractor(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        Context context = this.context;
        Uri uri = this.uri;
        MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) obj;
        mediaMetadataRetriever.setDataSource(context, uri);
        // A missing entry becomes an empty Optional instead of null, so callers must unwrap it.
        return Optional.ofNullable(mediaMetadataRetriever.extractMetadata(24));
    }
}
