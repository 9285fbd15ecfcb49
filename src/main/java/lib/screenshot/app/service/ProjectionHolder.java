/*
 * Keeps the user's screen-capture consent (the projection response) and the media projection made
 * from it. A request answers the held projection, or makes one from the response; without a
 * response, or when the system gives none, the request fails.
 */
package lib.screenshot.app.service;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

import java.util.Optional;

public class ProjectionHolder {

    public final Context context;
    public MediaProjectionResponse response;
    public MediaProjection projection;
    public Intent resultData;

    public ProjectionHolder(Context context) {
        this.context = context;
    }

    public boolean hasResponse() {
        return response != null;
    }

    public Optional<MediaProjection> getProjection() {
        return Optional.ofNullable(projection);
    }

    public void requestProjection(Callback callback) {
        if (projection == null && response != null) {
            resultData = response.data;
            MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            projection = manager.getMediaProjection(response.resultCode, response.data);
        }
        if (projection == null) {
            callback.onError(new IllegalStateException("No media projection: screen capture was not allowed"));
        } else {
            callback.onProjectionReady(projection);
        }
    }

    /** Hears whether a media projection could be had. */
    public interface Callback {

        void onProjectionReady(MediaProjection projection);

        void onError(Throwable error);
    }
}
