/*
 * A Robolectric test of the screen that joins images into one. image() inserts a named MediaStore
 * row and writes a solid blue PNG of the given size into it. The test stores a 100 x 40 and a 50 x
 * 30 image and adds MergeImagesFragment to a MainActivity with both uris as arguments. It listens
 * for the "mergeImagesResult" fragment result, then walks the fab, the layout choice and the save
 * dialog. The merged image is read back from the uri that result carries, and its size is checked.
 */
package com.tools.screenshot.media.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.home.MainActivity;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/** Merging images, as the gallery's merge action opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MergeImagesTest {

    final Application app = ApplicationProvider.getApplicationContext();

    /**
     * The row carries only a display name. The PNG bytes written through the resolver are what the
     * merge fragment later decodes.
     */
    Uri image(String name, int width, int height) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    @Test
    public void imagesAreMergedOneUnderAnotherAndTheSavedImageIsHandedBack() throws Exception {
        // Set up before image() runs, because image() inserts into the MediaStore.
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, MediaStore.AUTHORITY);
        Uri first = image("a.png", 100, 40);
        Uri second = image("b.png", 50, 30);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MergeImagesFragment merge = new MergeImagesFragment();
        merge.setArguments(MergeImagesFragment.createArguments(List.of(first, second)));
        // A one-element array lets the result listener lambda store the bundle it receives, which
        // the test reads after settling.
        Bundle[] result = new Bundle[1];
        // The listener is registered on the activity's manager before the fragment is added, so
        // the result is not missed when the save completes.
        activity.getSupportFragmentManager().setFragmentResultListener("mergeImagesResult", activity, (key, bundle) -> result[0] = bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, merge).commitNow();
        // The fragment loads its two images asynchronously. The assertion below checks that both
        // arrived.
        MainActivityTest.settle(() -> merge.adapter.getItemCount() == 2);
        assertEquals(2, merge.adapter.getItemCount());

        merge.binding.fab.performClick();
        // The fab shows a dialog listing layouts. Item 0 is chosen, the one that stacks the images
        // vertically, as the sizes checked below show.
        AlertDialog layouts = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(layouts.getListView()).performItemClick(0);
        // Choosing a layout replaces that dialog with the save dialog. The wait ends when a
        // different latest dialog appears.
        MainActivityTest.settle(() -> ShadowDialog.getLatestDialog() != layouts);
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivityTest.settle(() -> result[0] != null);

        // The saved image's uri comes back under "mergedImageUri" in the result bundle.
        Uri merged = result[0].getParcelable("mergedImageUri");
        try (InputStream in = app.getContentResolver().openInputStream(merged)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            // The second image is scaled to the first one's width: 100 x (40 + 60).
            assertEquals(100, image.getWidth());
            assertEquals(100, image.getHeight());
        }
    }
}
