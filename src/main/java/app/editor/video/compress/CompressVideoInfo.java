/*
 * Pairs the measured details of one video with the compression options built for it.
 */
package app.editor.video.compress;

public class CompressVideoInfo {
    public final VideoInfo info;
    public final CompressOptions options;

    public CompressVideoInfo(VideoInfo info,
                      CompressOptions options) {
        this.info = info;
        this.options = options;
    }
}
