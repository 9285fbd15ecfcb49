/*
 * Loads a video into its view: runs the ready callback once the view is attached (the callback
 * sets the video's uri); the view shows the video once it has prepared it. No separate preview
 * image is drawn.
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
