/*
 * Player callback on the trim screen. Once the player reports the video is ready, it sets the
 * video view's source to the videoUri held by EditVideoActivity. It keeps the fragment for its
 * VideoViewPresenter and the activity for the Uri.
 */
package editor.video.trim.ui;

import android.net.Uri;

import app.player.notify.PlayerCallbacks;

import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

public final class VideoPreparedListener {
    public final TrimVideoFragment fragment;
    public final EditVideoActivity activity;

    public final void onVideoReady() {
        TrimVideoFragment fragment = this.fragment;
        EditVideoActivity activity = this.activity;
        VideoViewPresenter presenter = fragment.videoViewPresenter;
        // The Uri is read when the callback fires, not when the listener is constructed, so it
        // reflects the activity's current videoUri.
        Uri uri = activity.mediaUri;
        presenter.videoView.setVideoURI(uri);
    }

    public VideoPreparedListener(TrimVideoFragment fragment, EditVideoActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }
}
