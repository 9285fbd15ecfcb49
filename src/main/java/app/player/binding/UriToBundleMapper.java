/*
 * Turns a Uri captured at construction into a Bundle that holds its string form under the key
 * video_uri.
 */
package app.player.binding;

import android.net.Uri;
import android.os.Bundle;

import java.util.function.Function;

import java.util.HashMap;

public final class UriToBundleMapper implements Function {
    public final Uri uri;

    public UriToBundleMapper(Uri uri) {
        this.uri = uri;
    }

    // Builds the player's argument bundle from the captured video uri.
    @Override
    public final Object apply(Object o) {
        // The apply argument is ignored and only the constructor's uri is read; a null uri would
        // throw here on toString, which UriOptionalMapper avoids by calling this only for a
        // non-null uri.
        Uri video = this.uri;
        String s = video.toString();
        HashMap map = new HashMap<>();
        if (s == null) {
            throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
        }
        map.put("video_uri", s);
        HashMap map1 = new HashMap<>();
        map1.putAll(map);
        Bundle bundle = new Bundle();
        // The key was put just above, so this check always passes and the bundle always gets the
        // string.
        if (map1.containsKey("video_uri")) {
            bundle.putString("video_uri", (String) map1.get("video_uri"));
        }
        return bundle;
    }
}
