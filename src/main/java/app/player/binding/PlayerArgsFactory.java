/*
 * Reads a Bundle back into PlayerArgs and requires a non-null string under video_uri, reversing
 * what UriToBundleMapper writes.
 */
package app.player.binding;

import android.os.Bundle;

import java.util.function.Function;

public final class PlayerArgsFactory implements Function {
    public static final PlayerArgsFactory INSTANCE = new PlayerArgsFactory();

    @Override
    public final Object apply(Object bundle) {
        Bundle bundle2 = (Bundle) bundle;
        PlayerArgs playerArgs = new PlayerArgs();
        // The class loader is set before any read, so values unparceled from the bundle resolve
        // against the loader of PlayerArgs.
        bundle2.setClassLoader(PlayerArgs.class.getClassLoader());
        String str = "video_uri";
        // A bundle without the key fails here; a bundle that has the key mapped to null fails
        // further down, with a different message.
        if (!bundle2.containsKey(str)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Required argument \"");
            stringBuilder.append(str);
            stringBuilder.append("\" is missing and does not have an android:defaultValue");
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        String string = bundle2.getString(str);
        if (string != null) {
            playerArgs.args.put(str, string);
            return playerArgs;
        } else {
            throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
        }
    }
}
