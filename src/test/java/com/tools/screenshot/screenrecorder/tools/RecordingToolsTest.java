/*
 * Opens the recording tools screen, clicks one of its buttons, and builds the activity that click
 * started from the very intent recorded, then drives the draw screen, the image watermark picker
 * and the text colour dialog. Outcomes are read from the draw view's strokes and from the
 * PreferenceStore the settings write into, after idling the main looper or polling with
 * MainActivityTest.settle for work that finishes later.
 */
package com.tools.screenshot.screenrecorder.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.inject.media.watermark.WatermarkStore;
import app.preference.PreferenceStore;

/** The recording tools: the watermark settings and drawing on the screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordingToolsTest {

    final Application app = ApplicationProvider.getApplicationContext();
    final PreferenceStore store = PreferenceStore.getInstance(app);

    <T extends Activity> T open(int button, Class<T> type) {
        RecordingToolsActivity tools = Robolectric.buildActivity(RecordingToolsActivity.class).setup().get();
        tools.findViewById(button).performClick();
        // Building from the recorded intent keeps whatever extras the click put on it, and setup
        // takes the activity to the resumed state.
        return Robolectric.buildActivity(type, shadowOf(tools).getNextStartedActivity()).setup().get();
    }

    WatermarkSettingsActivity open() {
        return open(R.id.button_watermark_settings, WatermarkSettingsActivity.class);
    }

    @Test
    public void drawingFollowsTheFingerWithTheBrushChosenInItsDialog() {
        DrawActivity activity = open(R.id.button_draw, DrawActivity.class);
        activity.findViewById(R.id.button_brush).performClick();
        // Idles the main looper so the brush dialog is up before ShadowDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(R.id.color_picker);
        // Opacity 128 out of a 0 to 255 range, checked below as the brush's alpha.
        picker.setOpacityAndColor(128, Color.BLUE);
        ((SeekBar) dialog.findViewById(R.id.acsb_stroke_width)).setProgress(8);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DrawActivity.DrawView view = activity.drawView;
        // A down at (10, 10) at time 0 and a move to (50, 50) at 10 ms make a single stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 50, 0));
        assertEquals(1, view.strokes.size());
        Paint brush = view.strokes.get(0).second;
        // Masks to the RGB bits, as alpha is chosen apart: Color.BLUE, 0xFF0000FF, masks to
        // 0x0000FF whatever alpha the brush has.
        assertEquals(Color.BLUE & 0xFFFFFF, brush.getColor() & 0xFFFFFF);
        assertEquals(128, brush.getAlpha());
        assertEquals(8f, brush.getStrokeWidth(), 0);
        activity.findViewById(R.id.button_clear).performClick();
        assertEquals(0, view.strokes.size());
    }

    @Test
    public void pickedImageIsKeptAndAnUnreadableOneIsRefused() throws Exception {
        WatermarkSettingsActivity activity = open();
        ImageWatermarkSettingsFragment fragment = (ImageWatermarkSettingsFragment) activity
                .getSupportFragmentManager().findFragmentById(R.id.fragment_image_watermark);
        fragment.imagePreference.performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        File picked = File.createTempFile("picked", ".png");
        // Three arbitrary bytes; the check is only that the kept copy matches them byte for byte.
        byte[] image = {1, 2, 3};
        Files.write(picked.toPath(), image);
        // Hands the pick straight to the fragment, as the result of the content request would
        // arrive.
        fragment.onActivityResult(300, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        MainActivityTest.settle(() -> store.getString(WatermarkStore.KEY_IMAGE, null) != null);
        String kept = store.getString(WatermarkStore.KEY_IMAGE, null);
        // The stored value is a URI string; its path names the kept copy, whose bytes must equal
        // the picked file's.
        assertArrayEquals(image, Files.readAllBytes(new File(Uri.parse(kept).getPath()).toPath()));

        // Appending ".gone" names a file that does not exist, so reading it fails.
        fragment.onActivityResult(300, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picked + ".gone"))));
        MainActivityTest.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.loading_media_failed_message), ShadowToast.getTextOfLatestToast());
        // The failed pick leaves the earlier image in place.
        assertEquals(kept, store.getString(WatermarkStore.KEY_IMAGE, null));
    }

    @Test
    public void textColourIsPickedInADialog() {
        TextWatermarkSettingsFragment fragment = (TextWatermarkSettingsFragment) open()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_text_watermark);
        fragment.findPreference(TextWatermarkSettingsViewModel.KEY_COLOR).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(R.id.color_picker);
        // Channels 0 to 2 set to 255, 0 and 0 give the stored colour Color.RED.
        picker.channels[0].setProgress(255);
        picker.channels[1].setProgress(0);
        picker.channels[2].setProgress(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so work from the positive click runs before the store is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, store.getInt(TextWatermarkSettingsViewModel.KEY_COLOR, 0));
    }
}
