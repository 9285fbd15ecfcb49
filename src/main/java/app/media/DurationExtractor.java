/*
 * Opens a MediaMetadataRetriever on the given uri and reads the metadata for key 9 as a long.
 */
package app.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class DurationExtractor implements Function {
    public final Context context;
    public final Uri uri;

    public DurationExtractor(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        Context context = this.context;
        Uri uri = this.uri;
        MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) obj;
        mediaMetadataRetriever.setDataSource(context, uri);
        // Example: "1500" becomes 1500L and a missing entry becomes 0L. Text that is not a number
        // throws NumberFormatException from Long.parseLong.
        return Optional.ofNullable(mediaMetadataRetriever.extractMetadata(9)).map(Long::parseLong).orElse(0L);
    }
}
