/*
 * Host activity for the video player that turns its launch extras into a PlayerArgs, or finishes
 * at once when it can't. The fragment later reads videoItem for the video URI.
 */
package com.tools.screenshot.media.player;

import android.os.Bundle;

import com.tools.screenshot.R;

import app.player.binding.PlayerArgs;
import app.player.binding.PlayerArgsFactory;

import app.main.core.util.PlayerArgsFunction;

import java.util.Optional;

public class VideoPlayerActivity extends Hilt_VideoPlayerActivity {

    public static final int ZERO_VALUE = 0;
    public PlayerArgs videoItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        PlayerArgsFunction mapper = new PlayerArgsFunction(PlayerArgsFactory.INSTANCE);
        // Empty when extras are null or the mapper yields nothing. videoItem then stays null and
        // finish() closes the activity.
        Optional videoItemOptional = Optional.ofNullable(extras).flatMap(mapper);
        if (videoItemOptional.isPresent()) {
            this.videoItem = (PlayerArgs) videoItemOptional.get();
        } else {
            finish();
        }
    }

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_graph_video_player;
    }
}
