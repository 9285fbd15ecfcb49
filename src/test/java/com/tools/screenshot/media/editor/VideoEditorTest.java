/*
 * Robolectric tests of the video editor activity, opened with the intent a saved recording's edit
 * action builds. open() prepares the fake MediaStore and the write permission. It registers shadow
 * tracks and a 2000 ms duration for one fixed video uri, then builds the activity on the options
 * list. tap() picks a tool by its position in that list: 0 trim, 1 extract frame, 2 mute, 3
 * compress, 4 extract audio. savedBytes() waits for the share screen and reads the file it was
 * handed. Tests tell which tracks were kept by searching the saved bytes for the PICTURE and SOUND
 * marker bytes.
 */
package com.tools.screenshot.media.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrame;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.editor.video.EditVideoIntentFunction;

/** The video editor, opened as the saved recording's notification opens it. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorTest {

    final Application app = ApplicationProvider.getApplicationContext();

    /**
     * A fixed uri that both the shadow extractor and the retriever are keyed on.
     * compressSavesACopyAtTheChosenSizeAndQuality asserts the fake provider assigns this same uri
     * to its first video insert.
     */
    final Uri video = Uri.parse("content://media/external/video/media/1");
    /**
     * The picture and sound markers have no bytes in common. Finding one in a saved file therefore
     * says nothing about the other.
     */
    static final byte[] PICTURE = {1, 2, 3, 4};
    static final byte[] SOUND = {9, 8, 7};

    /** The video that a saved recording's edit action opens, with a picture track and, maybe, sound. */
    EditVideoActivity open(boolean withSound) {
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clears tracks left over from an earlier open().
        // extractAudioSavesTheSoundOrSaysThereIsNone opens twice, once with sound and once
        // without.
        ShadowMediaExtractor.reset();
        // The shadows look up tracks and metadata by DataSource. This key matches the one built
        // from the same context and uri with no headers.
        DataSource source = DataSource.toDataSource(app, video, null);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 240), PICTURE);
        if (withSound) {
            ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), SOUND);
        }
        // A 2000 ms duration. The trim and frame sliders are given the same upper bound.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        Intent edit = (Intent) new EditVideoIntentFunction(app, video).apply(video);
        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class, edit).setup().get();
        // Runs the work the activity posted on setup, so the options list is in place before any
        // tool is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static NavHostFragment host(EditVideoActivity activity) {
        // The activity's primary navigation fragment is its NavHostFragment. Its child manager
        // holds the destination on screen.
        return (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    static void tap(EditVideoActivity activity, int tool) {
        RecyclerView list = ((EditVideoOptionsFragment) host(activity).getChildFragmentManager().getPrimaryNavigationFragment()).binding.recyclerView;
        // Robolectric does not lay views out by itself. Measuring and laying out the list at 1000
        // x 2000 makes it create the child views that are clicked by position.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(tool).performClick();
    }

    /** Taps a tool, waits for its work and answers with the saved video's bytes. */
    byte[] edit(EditVideoActivity activity, int tool) throws Exception {
        tap(activity, tool);
        return savedBytes(activity);
    }

    /** Waits for the share screen and answers with the bytes of the video handed to it. */
    byte[] savedBytes(EditVideoActivity activity) throws Exception {
        // The wait ends once the nav controller reaches the share screen. The assertion then fails
        // the test if it never did.
        MainActivityTest.settle(() -> host(activity).getNavController().getCurrentDestination().getId() == R.id.shareMediaFragment2);
        assertEquals(R.id.shareMediaFragment2, host(activity).getNavController().getCurrentDestination().getId());
        // The share screen receives the saved video as the string argument "mediaUri". That string
        // is parsed back to a uri and read whole.
        String saved = host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireArguments().getString("mediaUri");
        try (java.io.InputStream in = app.getContentResolver().openInputStream(Uri.parse(saved))) {
            return in.readAllBytes();
        }
    }

    @Test
    public void muteSavesTheVideoWithoutItsSound() throws Exception {
        // Position 2 is Mute. The video is opened with both a picture and a sound track.
        byte[] saved = edit(open(true), 2);
        // ISO-8859-1 maps each byte to exactly one char. A substring search therefore matches the
        // marker's exact byte sequence.
        assertTrue(new String(saved, "ISO-8859-1").contains(new String(PICTURE, "ISO-8859-1")));
        assertFalse(new String(saved, "ISO-8859-1").contains(new String(SOUND, "ISO-8859-1")));
    }

    @Test
    public void trimSavesTheChosenPartMutedOrRefusesAnEmptyRange() throws Exception {
        EditVideoActivity activity = open(true);
        // Position 0 is Trim. Idling lets it load the video into its VideoView before the uri is
        // checked.
        tap(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        TrimVideoFragment trim = (TrimVideoFragment) host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(video.toString(), shadowOf(trim.getBinding().videoView).getVideoURIString());

        // Play runs the chosen range and pauses at its end.
        trim.getBinding().rangeSlider.setValueTo(2000f);
        trim.getBinding().rangeSlider.setValues(500f, 1500f);
        trim.getBinding().thumbnail.performClick();
        assertTrue(trim.getBinding().videoView.isPlaying());
        // Seeking to the range's end at 1500 ms and idling a second lets the fragment see playback
        // reach the end and pause it.
        trim.getBinding().videoView.seekTo(1500);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(trim.getBinding().videoView.isPlaying());
        assertEquals("00:01", trim.getBinding().titleText.getText().toString());

        // An empty range is refused.
        trim.getBinding().rangeSlider.setValues(500f, 500f);
        trim.getBinding().actionButton.performClick();
        MainActivityTest.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.select_min_trim_duration_msg), ShadowToast.getTextOfLatestToast());

        trim.getBinding().rangeSlider.setValues(0f, 1000f);
        // With the check box ticked, the saved part keeps the picture bytes but drops the sound,
        // as the asserts below check.
        trim.getBinding().enabledCheckBox.setChecked(true);
        trim.getBinding().actionButton.performClick();
        byte[] bytes = savedBytes(activity);
        assertTrue(new String(bytes, "ISO-8859-1").contains(new String(PICTURE, "ISO-8859-1")));
        assertFalse(new String(bytes, "ISO-8859-1").contains(new String(SOUND, "ISO-8859-1")));
    }

    @Test
    public void extractFrameSavesTheFrameAtTheSliderListsOpensAndDeletesIt() throws Exception {
        EditVideoActivity activity = open(false);
        // A 32 x 24 red bitmap registered as the frame at 1,000,000 microseconds. That is the 1000
        // ms the slider is set to, so the extracted frame is this bitmap.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(32, 24, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(android.graphics.Color.RED);
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(app, video, null), 1_000_000L, picture);
        tap(activity, 1);
        shadowOf(Looper.getMainLooper()).idle();
        VideoFrameExtractorFragment frames = (VideoFrameExtractorFragment) host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(video.toString(), shadowOf(frames.binding.videoView).getVideoURIString());

        frames.binding.slider.setValueTo(2000f);
        frames.binding.slider.setValue(1000f);
        frames.binding.extractFrameButton.performClick();
        // The frame first appears in the list and gets its saved uri afterwards, so the wait needs
        // both.
        MainActivityTest.settle(() -> frames.frameAdapter.getItemCount() == 1
                && ((VideoFrame) frames.frameAdapter.items.getItem(0)).uri != null);
        Uri saved = ((VideoFrame) frames.frameAdapter.items.getItem(0)).uri;
        android.graphics.Bitmap image;
        try (java.io.InputStream in = app.getContentResolver().openInputStream(saved)) {
            image = android.graphics.BitmapFactory.decodeStream(in);
        }
        // A width of 32 shows the saved image is the registered frame.
        assertEquals(32, image.getWidth());

        // A tap opens the frame; its delete button asks, then deletes it.
        RecyclerView list = frames.binding.frames;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        // Tapping a frame starts an activity for result whose data is the frame's saved uri.
        list.getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(saved, view.getData());
        // The delete button asks first. Confirming removes the frame from the list and its row
        // from the MediaStore.
        list.getChildAt(0).findViewById(R.id.delete_frame).performClick();
        MainActivityTest.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivityTest.settle(() -> frames.frameAdapter.getItemCount() == 0);
        assertEquals(0, frames.frameAdapter.getItemCount());
        try (android.database.Cursor row = app.getContentResolver().query(saved, null, null, null, null)) {
            assertEquals(0, row.getCount());
        }
    }

    @Test
    public void compressSavesACopyAtTheChosenSizeAndQuality() throws Exception {
        EditVideoActivity activity = open(true);
        // Inserting clip.mp4 into the video table yields the fixed uri. The 2500 bytes written to
        // it become the size the compress screen reports.
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "clip.mp4");
        assertEquals(video, app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values));
        try (java.io.OutputStream out = app.getContentResolver().openOutputStream(video)) {
            // 2500 zero bytes are shown as "2.5 kB" beside the 320 x 240 size from the metadata
            // below.
            out.write(new byte[2500]);
        }
        DataSource source = DataSource.toDataSource(app, video, null);
        // Bitrate, width and height are registered for the same DataSource key the compress screen
        // reads.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "1000000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        tap(activity, 3);
        // The wait needs both the compress destination and its filled metadata text, which appears
        // only after the file has been read.
        MainActivityTest.settle(() -> host(activity).getChildFragmentManager().getPrimaryNavigationFragment() instanceof CompressVideoFragment
                && ((CompressVideoFragment) host(activity).getChildFragmentManager().getPrimaryNavigationFragment())
                        .binding.originalVideoMetadata.length() > 0);
        CompressVideoFragment compress = (CompressVideoFragment) host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("2.5 kB, 320 x 240", compress.binding.originalVideoMetadata.getText().toString());

        // Two thirds of the size, and the custom quality at 60 %.
        compress.binding.targetVideoResolutionDropDown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("212 x 160", compress.binding.resolutionText.getText().toString());
        // Position 3 of the quality drop-down is the custom quality. It takes its value, 60, from
        // the slider.
        compress.binding.targetVideoQualityDropDown.getOnItemClickListener().onItemClick(null, null, 3, 3);
        compress.binding.qualitySlider.setValue(60f);
        compress.binding.buttonCompressVideo.performClick();
        byte[] bytes = savedBytes(activity);
        assertTrue(new String(bytes, "ISO-8859-1").contains(new String(PICTURE, "ISO-8859-1")));
        // The first "compress_video" event logged through FirebaseAnalytics carries the chosen
        // resolution and quality as parameters.
        android.os.Bundle event = com.google.firebase.analytics.FirebaseAnalytics.getInstance(app).events.stream()
                .filter(e -> e.name.equals("compress_video")).findFirst().get().params;
        assertEquals("medium", event.getString("resolution"));
        assertEquals("custom", event.getString("quality"));
    }

    @Test
    public void extractAudioSavesTheSoundOrSaysThereIsNone() throws Exception {
        // Position 4 is Extract audio. From a video with sound, the saved file has the sound
        // marker and not the picture marker.
        byte[] saved = edit(open(true), 4);
        assertTrue(new String(saved, "ISO-8859-1").contains(new String(SOUND, "ISO-8859-1")));
        assertFalse(new String(saved, "ISO-8859-1").contains(new String(PICTURE, "ISO-8859-1")));

        // Without a sound track, extracting audio shows the audio-not-found toast in place of
        // saving.
        EditVideoActivity silent = open(false);
        tap(silent, 4);
        MainActivityTest.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.audio_not_found_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editorListsItsToolsAndHandsAnEditedVideoToTheShareScreen() {
        EditVideoActivity activity = open(false);
        NavHostFragment host = host(activity);
        EditVideoOptionsFragment options = (EditVideoOptionsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        RecyclerView list = options.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> tools = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each option row's label is the TextView with id text. The list below fixes the order
            // that tap() positions rely on.
            tools.add(((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        assertEquals(List.of("Trim", "Extract frame", "Mute", "Compress", "Extract audio"), tools);

        // An editor's result goes on to the share screen.
        Bundle result = new Bundle();
        // A result under "editVideoResult" with "editedVideoUri" set, posted on the options
        // fragment's parent manager, makes the options screen navigate to the share screen.
        result.putParcelable("editedVideoUri", video);
        options.getParentFragmentManager().setFragmentResult("editVideoResult", result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.shareMediaFragment2, host.getNavController().getCurrentDestination().getId());

        // Navigating up from the options list, the first destination, finishes the activity.
        options.navigateUp();
        assertTrue(activity.isFinishing());
    }
}
