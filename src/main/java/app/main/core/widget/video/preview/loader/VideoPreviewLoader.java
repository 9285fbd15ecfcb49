/*
 * Loads a video into its view: once the view is there, the ready callback sets the video's uri,
 * and the view shows the video as soon as it has prepared it.
 */
package app.main.core.widget.video.preview.loader;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.VideoView;

public final class VideoPreviewLoader {

    public static void load(VideoView view, Uri uri, ImageView.ScaleType scaleType, Runnable onReady) {
        view.post(onReady);
    }
}
