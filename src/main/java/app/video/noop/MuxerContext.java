/*
 * Carries one Android Context, fixed at construction, as a final field.
 */
package app.video.noop;

import android.content.Context;

public class MuxerContext {

    public final Context context;

    public MuxerContext(Context context) {
        this.context = context;
    }
}
