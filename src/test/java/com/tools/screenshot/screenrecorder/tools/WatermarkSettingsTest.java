package com.tools.screenshot.screenrecorder.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.inject.media.watermark.WatermarkStore;
import app.preference.PreferenceStore;

/** The watermark settings, opened from the recording tools. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class WatermarkSettingsTest {

    final Application app = ApplicationProvider.getApplicationContext();
    final PreferenceStore store = PreferenceStore.getInstance(app);

    WatermarkSettingsActivity open() {
        RecordingToolsActivity tools = Robolectric.buildActivity(RecordingToolsActivity.class).setup().get();
        tools.findViewById(R.id.button_watermark_settings).performClick();
        Intent opened = shadowOf(tools).getNextStartedActivity();
        return Robolectric.buildActivity(WatermarkSettingsActivity.class, opened).setup().get();
    }

    @Test
    public void pickedImageIsKeptAndAnUnreadableOneIsRefused() throws Exception {
        WatermarkSettingsActivity activity = open();
        ImageWatermarkSettingsFragment fragment = (ImageWatermarkSettingsFragment) activity
                .getSupportFragmentManager().findFragmentById(R.id.fragment_image_watermark);
        fragment.imagePreference.performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        File picked = File.createTempFile("picked", ".png");
        byte[] image = {1, 2, 3};
        Files.write(picked.toPath(), image);
        fragment.onActivityResult(300, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        MainActivityTest.settle(() -> store.getString(WatermarkStore.KEY_IMAGE, null) != null);
        String kept = store.getString(WatermarkStore.KEY_IMAGE, null);
        assertArrayEquals(image, Files.readAllBytes(new File(Uri.parse(kept).getPath()).toPath()));

        fragment.onActivityResult(300, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picked + ".gone"))));
        MainActivityTest.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.loading_media_failed_message), ShadowToast.getTextOfLatestToast());
        assertEquals(kept, store.getString(WatermarkStore.KEY_IMAGE, null));
    }

    @Test
    public void textColourIsPickedInADialog() {
        TextWatermarkSettingsFragment fragment = (TextWatermarkSettingsFragment) open()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_text_watermark);
        fragment.findPreference(TextWatermarkSettingsViewModel.KEY_COLOR).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(R.id.color_picker);
        picker.channels[0].setProgress(255);
        picker.channels[1].setProgress(0);
        picker.channels[2].setProgress(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Color.RED, store.getInt(TextWatermarkSettingsViewModel.KEY_COLOR, 0));
    }
}
