/*
 * Drives a single recording end to end. The test inserts the recording into a fake media store,
 * opens it in the viewer with the playVideo extra, and follows the intent the viewer starts into
 * the player activity. The player is then checked for autoplay, for the duration and slider bound
 * reported once it is prepared, and for play/pause, share and delete with confirmation. The icon
 * helper reads which drawable resource the play/pause button shows.
 */
package com.tools.screenshot.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.media.player.VideoPlayerActivity;
import com.tools.screenshot.media.player.VideoPlayerFragment;
import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


/** The player, opened by the viewer on one of the app's recordings. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Robolectric's application; its resolver reaches the fake media provider installed in the
     * test.
     */
    final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Returns the resource id the button's drawable was created from, which tells the pause icon
     * from the play icon.
     */
    int icon(VideoPlayerFragment player) {
        return shadowOf(player.getBinding().playPause.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playerPlaysPausesSharesAndDeletesTheVideo() {
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, MediaStore.AUTHORITY);
        // Grants the storage write permission before any screen opens.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "SCAR_1.mp4");
        values.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, app.getPackageName());
        // insert returns the new row's content uri, which identifies the video in every later
        // check.
        Uri video = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        // A saved recording's "open" shows it in the viewer, which plays it.
        Intent show = new Intent(app, MediaSliderActivity.class).setData(video).putExtra("playVideo", true);
        MediaSliderActivity viewer = Robolectric.buildActivity(MediaSliderActivity.class, show).setup().get();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it on the next line.
        MainActivityTest.settle(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent open = shadowOf(viewer).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), open.getComponent().getClassName());
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The player fragment is the primary navigation fragment of the activity's nav host.
        VideoPlayerFragment player = (VideoPlayerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(video.toString(), shadowOf(player.getBinding().videoView).getVideoURIString());
        assertTrue(player.getBinding().videoView.isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, icon(player));

        // Once prepared, the duration shows and bounds the seek slider (in seconds).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, video), new ShadowMediaPlayer.MediaInfo(90500, 0));
        // A MediaPlayer is prepared on the same source and passed to the video view's prepared
        // listener, standing in for the view's own preparation.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(app, video);
            mediaPlayer.prepare();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(player.getBinding().videoView).getOnPreparedListener().onPrepared(mediaPlayer);
        // 90500 ms is 90 seconds and 500 ms, so the label reads 01:30 and the slider's upper bound
        // is 90; the half second is dropped.
        assertEquals("01:30", player.getBinding().videoDuration.getText().toString());
        assertEquals(90f, player.getBinding().slider.getValueTo(), 0f);

        // Play/pause pauses the video and offers to play it again.
        player.getBinding().playPause.performClick();
        assertFalse(player.getBinding().videoView.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icon(player));

        // Share sends the video.
        player.onMenuItemClick(player.getBinding().toolbar.getMenu().findItem(R.id.share_action));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser; the actual send intent sits inside it under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(video, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete asks first, deletes the video and closes the player.
        player.onMenuItemClick(player.getBinding().toolbar.getMenu().findItem(R.id.delete_action));
        MainActivityTest.settle(() -> ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the activity to start finishing, which comes after the confirmed delete.
        MainActivityTest.settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // A count of zero means the provider no longer has the video's row.
        assertEquals(0, app.getContentResolver().query(video, null, null, null, null).getCount());
    }
}
