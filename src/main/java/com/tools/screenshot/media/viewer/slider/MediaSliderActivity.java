/*
 * Shows the media slider full screen with a data-bound layout. Player notifications are cleared on
 * creation and whenever the player reports it is hidden.
 */
package com.tools.screenshot.media.viewer.slider;

import android.os.Bundle;

import com.tools.screenshot.R;

import app.player.notify.PlayerCallbacks;
import app.player.notify.PlayerNotifications;

public class MediaSliderActivity extends Hilt_MediaSliderActivity implements PlayerCallbacks {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_slider);
        onPlayerHidden();
    }

    @Override public void onPlayerHidden() {
        PlayerNotifications.clearNotifications(this);
    }
}
