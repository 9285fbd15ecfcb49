/*
 * Maps a Uri that may be null to an Optional of its Bundle.
 */
package app.player.binding;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class UriOptionalMapper implements Function {
    public static final UriOptionalMapper instance = new UriOptionalMapper();

    @Override
    public final Object apply(Object uri) {
        Uri uri2 = (Uri) uri;
        // A null uri gives an empty Optional, so UriToBundleMapper only ever runs on a non-null
        // uri.
        return Optional.ofNullable(uri2).map(new UriToBundleMapper(uri2));
    }
}
