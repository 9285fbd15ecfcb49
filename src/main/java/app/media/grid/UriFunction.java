/*
 * Casts an object to Uri and returns it unchanged; anything else throws ClassCastException.
 */
package app.media.grid;

import android.net.Uri;

import java.util.function.Function;

public final class UriFunction implements Function {
    public static final UriFunction INSTANCE = new UriFunction();

    @Override
    public final Object apply(Object object) {
        return (Uri) object;
    }
}
