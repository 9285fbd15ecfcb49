/*
 * Stops the held media projection.
 */
package lib.screenshot.app.service;

import android.media.projection.MediaProjection;

import java.util.function.Consumer;

public final class ProjectionStopper implements Consumer<MediaProjection> {

    public final ProjectionHolder holder;

    public ProjectionStopper(ProjectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(MediaProjection projection) {
        // Stops the projection handed in; the holder's fields are not changed here.
        projection.stop();
    }
}
