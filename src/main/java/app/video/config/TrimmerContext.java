/*
 * Immutable holder for one Android Context, set at construction.
 */
package app.video.config;

import android.content.Context;

public class TrimmerContext {
    public final Context context;

    public TrimmerContext(Context context) {
        this.context = context;
    }
}
