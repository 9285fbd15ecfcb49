/*
 * Checks the image viewer in two settings. In the first, it pages over the app's own captures in
 * the fake media store, then shares and deletes the shown one and reports the deletion back
 * through its result. In the second, an image from another app's uri opens on its own, with the
 * delete action hidden. put writes capture rows in the folder that the first test also sets as the
 * screenshot output directory.
 */
package com.tools.screenshot.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;
import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.media.slider.MediaSliderContract;
import app.media.slider.SliderMediaItem;
import app.preference.PreferenceStore;

/** The viewer, opened from the gallery on one of the app's captures. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    /**
     * Robolectric's application; its resolver reaches the fake media provider installed in the
     * test.
     */
    final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Inserts an image owned by the app, in Pictures/ScreenshotCapture, with the given modified
     * time, and returns its content uri.
     */
    Uri put(String name, long seconds) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/ScreenshotCapture/");
        values.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, app.getPackageName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, seconds);
        return app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void viewerPagesThroughTheCapturesSharesAndDeletesTheShownOne() {
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PreferenceStore store = PreferenceStore.getInstance(app);
        // The output directory ends in the same folder that put gives every row, so both images
        // count as captures.
        store.putString("screenshot.output.dir", Environment.getExternalStorageDirectory().getPath() + "/Pictures/ScreenshotCapture");
        // The two modified times, 100 and 200, set the newer image's date above the older one's.
        Uri older = put("SCAR_1.jpg", 100);
        Uri newer = put("SCAR_2.jpg", 200);

        // The contract builds the intent that opens the viewer on the older image.
        Intent open = new MediaSliderContract().createIntent(app, older);
        MediaSliderActivity activity = Robolectric.buildActivity(MediaSliderActivity.class, open).setup().get();
        MediaSliderFragment viewer = (MediaSliderFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_media_slider);
        // The adapter is created asynchronously, so the test waits until it exists and holds both
        // captures.
        MainActivityTest.settle(() -> viewer.adapter != null && viewer.adapter.getItemCount() == 2);
        assertEquals(2, viewer.adapter.getItemCount());
        // The viewer shows the image it was opened on, even though the other capture is newer.
        assertEquals(older, viewer.getCurrentMedia().map(SliderMediaItem::getUri).orElse(null));

        // Share sends the shown capture.
        viewer.binding.shareAction.performClick();
        // Share is started for a result, so it is read with getNextStartedActivityForResult, and
        // it sends a single ACTION_SEND.
        Intent send = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(older, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete asks first, then takes the shown capture out and tells the gallery.
        viewer.binding.deleteAction.performClick();
        MainActivityTest.settle(() -> ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until only one page is left, the newer capture.
        MainActivityTest.settle(() -> viewer.adapter.getItemCount() == 1);
        assertEquals(1, viewer.adapter.getItemCount());
        assertEquals(newer, ((SliderMediaItem) viewer.adapter.items.getItem(0)).getUri());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result is RESULT_OK with deletedMedia set, which tells the gallery that a capture
        // was removed.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("deletedMedia", false));
    }

    @Test
    public void anotherAppsImageOpensAloneWithoutDelete() {
        // A content uri under another authority, so the viewer has no list of the app's captures
        // to page through.
        Uri image = Uri.parse("content://other.app/images/1");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(image, "image/png");
        // setClass sends the ACTION_VIEW intent straight to the viewer activity.
        view.setClass(app, MediaSliderActivity.class);
        MediaSliderActivity activity = Robolectric.buildActivity(MediaSliderActivity.class, view).setup().get();
        MediaSliderFragment viewer = (MediaSliderFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_media_slider);
        MainActivityTest.settle(() -> viewer.adapter != null && viewer.adapter.getItemCount() == 1);
        assertEquals(image, viewer.getCurrentMedia().map(SliderMediaItem::getUri).orElse(null));
        // Delete is hidden because the shown image does not belong to the app.
        assertEquals(android.view.View.GONE, viewer.binding.deleteAction.getVisibility());
    }
}
