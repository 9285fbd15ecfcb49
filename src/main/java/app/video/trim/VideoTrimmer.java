/*
 * Trimmer that passes a VideoTrimRequest's source, destination and millisecond range to
 * AppUtils.trimVideo, using the stored Context.
 */
package app.video.trim;

import android.content.Context;

import app.util.AppUtils;

import app.video.edit.Trimmer;
import app.video.edit.VideoTrimRequest;

public class VideoTrimmer implements Trimmer {

    public final Context context;

    public VideoTrimmer(Context context) {
        this.context = context;
    }

    @Override
    public void trim(VideoTrimRequest task) {
        // The audio flag is passed negated, so a request with stripAudio false sends true. The
        // last argument is always true.
        AppUtils.trimVideo(context,
                                     task.video,
                                     task.saveDestination,
                                     task.startMs,
                                     task.endMs,
                                     !task.stripAudio,
                                     true);
    }
}
