package com.tools.screenshot.media.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.io.OutputStream;

import app.recycler.listener.Item;

/** The image editor hub, opened as the gallery and the viewer open it, and its crop tool. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorTest {

    final Application app = ApplicationProvider.getApplicationContext();
    Uri image;
    ImageEditorActivity activity;

    @Before
    public void openHub() throws Exception {
        // Robolectric has no OpenGL ES to ask for the largest texture: the cropper is given a
        // device's.
        java.lang.reflect.Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 4096);
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, MediaStore.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "shot.png");
        image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = app.getContentResolver().openOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity = Robolectric.buildActivity(ImageEditorActivity.class,
                new ImageEditorActivity.ImageEditorIntentContract().createIntent(app, image)).setup().get();
        MainActivityTest.settle(() -> hub().adapter.getItemCount() == 1);
    }

    ImageEditorFragment hub() {
        return (ImageEditorFragment) current();
    }

    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_image_editor)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theCroppedImageIsSavedAndComesBackAsANewPage() throws Exception {
        ImageEditorFragment hub = hub();
        hub.binding.recyclerView.getChildAt(0).performClick();
        MainActivityTest.settle(() -> current() instanceof CropImageFragment);
        CropImageFragment crop = (CropImageFragment) current();
        MainActivityTest.settle(() -> crop.binding.cropImageView.getWholeImageRect() != null);
        crop.binding.cropImageView.setCropRect(new Rect(50, 20, 250, 170));
        crop.binding.toolbar.getMenu().performIdentifierAction(R.id.crop_image, 0);
        MainActivityTest.settle(() -> current() instanceof ImageEditorFragment && hub().adapter.getItemCount() == 2);

        Item page = hub().adapter.getItem(1);
        Uri cropped = ((app.editor.image.ui.ImageItemRequest) page).uri;
        try (InputStream in = app.getContentResolver().openInputStream(cropped)) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            assertEquals(200, saved.getWidth());
            assertEquals(150, saved.getHeight());
        }
        assertEquals(1, hub().binding.viewPager.getCurrentItem());
    }

    @Test
    public void deletingTheLastImageClosesTheEditor() {
        hub().binding.toolbar.getMenu().performIdentifierAction(R.id.item_menu_delete_image_image_editor, 0);
        MainActivityTest.settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
        MainActivityTest.settle(() -> app.getContentResolver().query(image, null, null, null, null).getCount() == 0);
        assertEquals(0, app.getContentResolver().query(image, null, null, null, null).getCount());
    }
}
