/*
 * Hands a media projection to the capture engine, which takes the screenshot with it.
 */
package lib.screenshot;

import android.media.projection.MediaProjection;

import app.util.callback.Callback;
import lib.common.platform.core.capture.CaptureEngine;

public final class ProjectionConsumer implements Callback<CaptureEngine> {

    public final MediaProjection projection;

    public ProjectionConsumer(MediaProjection projection) {
        this.projection = projection;
    }

    @Override
    public void accept(CaptureEngine engine) {
        engine.capture(projection);
    }
}
