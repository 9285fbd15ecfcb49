/*
 * The images that the merge screen was given, from its arguments.
 */
package app.tools.screenshot.media.editor.image.merge;

import android.os.Bundle;

import java.util.function.Function;

public final class UriListMapper implements Function<Bundle, String[]> {
    public static final UriListMapper INSTANCE = new UriListMapper();

    @Override
    public String[] apply(Bundle arguments) {
        return arguments.getStringArray("mergableImages");
    }
}
