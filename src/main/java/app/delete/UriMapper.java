/*
 * One shared mapper that casts each element to Uri; an element of another type throws
 * ClassCastException, and null passes through unchanged.
 */
package app.delete;

import android.net.Uri;

import java.util.function.Function;

public final class UriMapper implements Function<Object, Uri> {

    public static final UriMapper INSTANCE = new UriMapper();

    @Override
    public Uri apply(Object element) {
        return (Uri) element;
    }
}
