/*
 * Wraps a Bundle, such as the one UriToBundleMapper builds, as the extras of an Intent aimed at
 * VideoPlayerActivity, built with the captured Context.
 */
package app.player.binding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tools.screenshot.media.player.VideoPlayerActivity;

import java.util.function.Function;

public final class BundleToIntentMapper implements Function {
    public final Context context;

    public BundleToIntentMapper(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object bundle) {
        Context context2 = this.context;
        // An argument that is not a Bundle throws ClassCastException.
        Bundle bundle2 = (Bundle) bundle;
        return new Intent(context2, VideoPlayerActivity.class).putExtras(bundle2);
    }
}
