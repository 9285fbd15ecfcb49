/*
 * Callback contract that receives a MuteVideoFragment through muteVideo.
 */
package app.media.editor.video.task.mute;

import com.tools.screenshot.media.editor.video.userless.mute.MuteVideoFragment;

public interface MuteVideoListener {

    void muteVideo(MuteVideoFragment fragment);

}
