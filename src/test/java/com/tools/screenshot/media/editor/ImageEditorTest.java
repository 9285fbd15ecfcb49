/*
 * Robolectric tests for the image editor activity and its crop, draw and photo-editor tools.
 * Before each test, openHub puts a 200 x 100 red PNG into a fake MediaStore and opens
 * ImageEditorActivity on it through the activity's own intent contract. It then waits until the
 * hub lists that one image as a page. Each test taps a tool in the hub's list by child position: 0
 * crops, 1 draws and 2 opens the photo editor. It then polls current() through await until the
 * shown destination changes, works the tool and saves. It checks the page the hub gains by
 * decoding the image behind its uri. The fields app, image and activity are set fresh by openHub
 * and shared by every test step.
 */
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
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;
import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.io.OutputStream;

import app.filter.ImageFilter;
import app.recycler.listener.Item;

/** The image editor hub, opened as the gallery and the viewer open it, and its crop and draw tools. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorTest {

    /**
     * Each test's Robolectric application. It serves as the context for the content resolver, the
     * intent and string lookups.
     */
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
        // Registers the fake media provider under the MediaStore authority, so the insert, stream
        // and query calls below reach it. It must run before the insert at the next steps.
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, MediaStore.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "shot.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The returned row uri is the image every test edits. theEditorClosesWhenItHasNoImage
        // later queries this row to see it deleted.
        image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The 2:1 size matters later: the crop rectangle must fit inside it, and the photo
        // editor's saved image is checked for the same 2.0 ratio.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = app.getContentResolver().openOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setup() takes the activity through create, start and resume, so the hub fragment exists
        // when hub() is first called.
        activity = Robolectric.buildActivity(ImageEditorActivity.class,
                new ImageEditorActivity.ImageEditorIntentContract().createIntent(app, image)).setup().get();
        // The hub loads its pages asynchronously, so tests start only once the one opened image is
        // its single page.
        await(() -> hub().adapter.getItemCount() == 1);
    }

    /** Waits longer than one settle: the cropper and Glide work on their own threads. */
    static void await(java.util.function.BooleanSupplier done) {
        // The loop makes at most five rounds and stops as soon as the condition holds. Each round
        // passes the condition to MainActivityTest.settle. await never fails by itself, so callers
        // that depend on the outcome assert it afterwards.
        for (int i = 0; i < 5 && !done.getAsBoolean(); i++) {
            MainActivityTest.settle(done);
        }
    }

    /**
     * This cast fails if the shown destination is a tool and not the hub, so callers wait for an
     * ImageEditorFragment before calling it.
     */
    ImageEditorFragment hub() {
        return (ImageEditorFragment) current();
    }

    Fragment current() {
        // Looks up the fragment in the editor's container, then reads its child manager's primary
        // navigation fragment. The result is whichever destination, hub or tool, is on screen
        // right now.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_image_editor)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void eachToolsSavedResultComesBackAsANewPage() throws Exception {
        ImageEditorFragment hub = hub();
        // Child 0 of the tool list is the cropper, as the cast and wait below show.
        hub.binding.recyclerView.getChildAt(0).performClick();
        await(() -> current() instanceof CropImageFragment);
        CropImageFragment crop = (CropImageFragment) current();
        // The whole-image rectangle stays null until the cropper has decoded the image. Setting a
        // crop before then would have nothing to apply to.
        await(() -> crop.binding.cropImageView.getWholeImageRect() != null);
        // Left 20 to right 170 and top 10 to bottom 80 give 150 x 70, the size asserted on the
        // saved image.
        crop.binding.cropImageView.setCropRect(new Rect(20, 10, 170, 80));
        crop.binding.toolbar.getMenu().performIdentifierAction(R.id.crop_image, 0);
        // The wait needs both conditions: back on the hub, and the cropped result added after the
        // original as a second page.
        await(() -> current() instanceof ImageEditorFragment && hub().adapter.getItemCount() == 2);

        Item page = hub().adapter.getItem(1);
        // The hub's pages are ImageItemRequest items whose uri points at the saved file in the
        // fake provider.
        Uri cropped = ((app.editor.image.ui.ImageItemRequest) page).uri;
        try (InputStream in = app.getContentResolver().openInputStream(cropped)) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            assertEquals(150, saved.getWidth());
            assertEquals(70, saved.getHeight());
        }
        // The hub moves to the page just added, index 1. The next tool then works on the cropped
        // image and not the original.
        assertEquals(1, hub().binding.viewPager.getCurrentItem());

        // The next tool, on the page now shown, adds one more page.
        hub().binding.recyclerView.getChildAt(1).performClick();
        // Child 1 is the drawing tool. imageSize is null until the image has loaded, and the
        // stroke coordinates below are computed from it.
        await(() -> current() instanceof OnImageDrawerFragment
                && ((OnImageDrawerFragment) current()).imageLoadListener.imageSize != null);
        OnImageDrawerFragment draw = (OnImageDrawerFragment) current();
        android.util.Size shown = draw.imageLoadListener.imageSize;
        // The touch coordinates are in image pixels. They only land where intended once the draw
        // view is laid out at the image's shown width.
        await(() -> draw.binding.drawView.getWidth() == shown.getWidth());
        // A black pen stroke across the middle of the image, as shown.
        long now = android.os.SystemClock.uptimeMillis();
        // With a 150 x 70 crop shown at that size, y is 35. The stroke then runs from x 10 to x
        // 140 along that row.
        float y = shown.getHeight() / 2f;
        // All three events share one timestamp. The order down, move, up makes a single continuous
        // stroke.
        draw.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        draw.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, shown.getWidth() - 10, y, 0));
        draw.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, shown.getWidth() - 10, y, 0));
        draw.binding.toolbar.getMenu().performIdentifierAction(R.id.save_draw_view, 0);
        // A third page means the drawn image was saved and handed back as its own page, after the
        // crop.
        await(() -> current() instanceof ImageEditorFragment && hub().adapter.getItemCount() == 3);

        Uri drawn = ((app.editor.image.ui.ImageItemRequest) hub().adapter.getItem(2)).uri;
        try (InputStream in = app.getContentResolver().openInputStream(drawn)) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            // The saved drawing keeps the size of the image it was drawn on, not the size of the
            // view.
            assertEquals(shown.getWidth(), saved.getWidth());
            assertEquals(shown.getHeight(), saved.getHeight());
            // JPEG keeps colours only roughly: the stroke is dark, the image above it red.
            int stroke = saved.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            int above = saved.getPixel(shown.getWidth() / 2, 5);
            assertTrue(Color.red(stroke) < 60 && Color.green(stroke) < 60);
            assertTrue(Color.red(above) > 200 && Color.green(above) < 60);
        }
    }

    @Test
    public void theEditorClosesWhenItHasNoImage() {
        // Deletes the hub's only image. With no pages left, the activity finishes.
        hub().binding.toolbar.getMenu().performIdentifierAction(R.id.item_menu_delete_image_image_editor, 0);
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The deletion reaches the fake MediaStore as well, so a query for the original row
        // returns no rows.
        await(() -> app.getContentResolver().query(image, null, null, null, null).getCount() == 0);
        assertEquals(0, app.getContentResolver().query(image, null, null, null, null).getCount());

        // Opened without an image, it says so and closes.
        ImageEditorActivity empty = Robolectric.buildActivity(ImageEditorActivity.class,
                new android.content.Intent(app, ImageEditorActivity.class)).setup().get();
        await(empty::isFinishing);
        assertTrue(empty.isFinishing());
        assertEquals(app.getString(R.string.unknown_error_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePhotoEditorSavesTheFilteredImageWithWhatWasAdded() throws Exception {
        // Child 2 of the hub's tools is the photo editor. The wait needs its source drawable,
        // since filters and additions apply to the loaded image.
        hub().binding.recyclerView.getChildAt(2).performClick();
        await(() -> current() instanceof EditImageFragment
                && ((EditImageFragment) current()).getBinding().photoEditorView.getSource().getDrawable() != null);
        EditImageFragment editor = (EditImageFragment) current();
        android.view.ViewGroup tools = editor.getBinding().toolsList;
        // Index 1 of each tool item's group is its label TextView. The wait ends once labels are
        // bound.
        await(() -> ((android.widget.TextView) ((android.view.ViewGroup) tools.getChildAt(0)).getChildAt(1))
                .getText().length() > 0);
        assertEquals(app.getString(R.string.filters),
                ((android.widget.TextView) ((android.view.ViewGroup) tools.getChildAt(0)).getChildAt(1)).getText().toString());
        // The grey filter, then back to the tools.
        tools.getChildAt(0).performClick();
        await(() -> tools.getChildCount() == ImageFilter.values().length);
        tools.getChildAt(ImageFilter.GRAY_SCALE.ordinal()).performClick();
        // exit leaves the filter list and restores the three tools (filters, emoji, text). The
        // filter chosen stays applied.
        editor.actions.exit();
        await(() -> tools.getChildCount() == 3);

        // The emoji tool shows an EmojiDialog tagged "emoji". Its grid RecyclerView sits as the
        // first child of the dialog's custom frame.
        tools.getChildAt(1).performClick();
        await(() -> editor.getChildFragmentManager().findFragmentByTag("emoji") != null);
        EmojiDialog emoji = (EmojiDialog) editor.getChildFragmentManager().findFragmentByTag("emoji");
        android.view.ViewGroup grid = (android.view.ViewGroup) ((AlertDialog) emoji.getDialog()).findViewById(R.id.custom);
        await(() -> ((androidx.recyclerview.widget.RecyclerView) grid.getChildAt(0)).getChildCount() > 0);
        ((androidx.recyclerview.widget.RecyclerView) grid.getChildAt(0)).getChildAt(0).performClick();
        // The text tool's TextAttributesDialog is tagged "text". Its positive button adds the
        // typed text to the canvas.
        tools.getChildAt(2).performClick();
        await(() -> editor.getChildFragmentManager().findFragmentByTag("text") != null);
        AlertDialog text = (AlertDialog) ((TextAttributesDialog) editor.getChildFragmentManager().findFragmentByTag("text")).getDialog();
        ((android.widget.TextView) text.findViewById(R.id.dialog_edit_text)).setText("Hi");
        text.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two added views: the emoji first, then the text. Undo below therefore acts on the text.
        await(() -> editor.canvas.addedViews.size() == 2);
        assertEquals(2, editor.canvas.addedViews.size());

        // Undo takes the text off, redo puts it back.
        editor.getBinding().toolbar.getMenu().performIdentifierAction(R.id.undo_last_edit, 0);
        assertEquals(1, editor.canvas.addedViews.size());
        assertEquals(1, editor.canvas.redoViews.size());
        editor.getBinding().toolbar.getMenu().performIdentifierAction(R.id.redo_last_edit, 0);
        assertEquals(2, editor.canvas.addedViews.size());

        // Read before saving. The saved image is expected to be as wide as the photo editor view.
        int width = editor.getBinding().photoEditorView.getWidth();
        editor.getBinding().toolbar.getMenu().performIdentifierAction(R.id.save_edited_image, 0);
        await(() -> current() instanceof ImageEditorFragment && hub().adapter.getItemCount() == 2);
        Uri edited = ((app.editor.image.ui.ImageItemRequest) hub().adapter.getItem(1)).uri;
        try (InputStream in = app.getContentResolver().openInputStream(edited)) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            assertEquals(width, saved.getWidth());
            // The red image is grey now, to its far corner: just the image, at its proportions.
            assertEquals(2.0, saved.getWidth() / (double) saved.getHeight(), 0.05);
            // Pixels two in from the top-left and bottom-left edges. Grey means red and green
            // within 20 of each other. Red above 40 rules out a black border.
            for (int corner : new int[]{saved.getPixel(2, 2), saved.getPixel(2, saved.getHeight() - 3)}) {
                assertTrue(Math.abs(Color.red(corner) - Color.green(corner)) < 20 && Color.red(corner) > 40);
            }
        }
    }

    @Test
    public void leavingThePhotoEditorAsksOnlyWhenSomethingWasAdded() {
        hub().binding.recyclerView.getChildAt(2).performClick();
        await(() -> current() instanceof EditImageFragment
                && ((EditImageFragment) current()).getBinding().photoEditorView.getSource().getDrawable() != null);
        EditImageFragment editor = (EditImageFragment) current();
        // Text is added straight through the canvas, so exit sees an addition and asks before
        // leaving.
        editor.canvas.addText("Hi", Color.BLACK);
        editor.actions.exit();
        AlertDialog ask = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Leaving without saving hands nothing back.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(() -> current() instanceof ImageEditorFragment);
        assertEquals(1, hub().adapter.getItemCount());

        // Without additions it leaves at once.
        hub().binding.recyclerView.getChildAt(2).performClick();
        await(() -> current() instanceof EditImageFragment);
        ((EditImageFragment) current()).actions.exit();
        await(() -> current() instanceof ImageEditorFragment);
        assertTrue(current() instanceof ImageEditorFragment);
    }
}
