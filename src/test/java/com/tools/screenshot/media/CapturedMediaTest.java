/*
 * Robolectric tests that fill a fake media store and check which rows count as the app's captures,
 * what order they come in, and what the gallery and its native ad slot show. Rows get there in two
 * ways: put writes them by hand, and capture saves them through the app's own screenshot handler
 * and media inserter, then sets owners and dates. The gallery tests call openGallery first, which
 * runs capture and then opens the main screen's second tab. The preference store is a process-wide
 * singleton, so forgetTheStore clears it after each test.
 */
package com.tools.screenshot.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.FragmentMainBinding;
import com.tools.screenshot.home.MainFragment;
import com.tools.screenshot.media.captured.AbstractCapturedMedia;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;
import com.tools.screenshot.model.MediaType;
import com.tools.screenshot.service.CaptureService;

import com.tools.screenshot.ad.AdsTest;
import com.tools.screenshot.ad.DelegatingAd;
import com.zaltaza.billboard.admob.nativead.AdmobNativeAd;

import app.ads.core.AdLoadResult;
import app.ads.nativead.NativeAdHolder;
import app.media.grid.AdScrollListener;
import app.media.grid.EditableImageItem;
import app.media.grid.NativeAdItem;
import app.media.grid.HeaderMediaItem;
import app.media.grid.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.captured.CaptureDirs;
import app.captured.CapturedMediaRepository;
import app.media.Media;
import app.media.MediaProvider;
import app.media.MediaStoreImpl;
import app.screenshot.media.MediaInserter;
import app.screenshot.media.MediaRequestFactory;
import app.screenshot2.ScreenshotResultHandler;
import app.preference.PreferenceStore;

/** Which media the gallery and the viewer list as the app's captures. */
@RunWith(RobolectricTestRunner.class)
public class CapturedMediaTest {

    /**
     * Robolectric's application for the running test; its content resolver reaches the fake media
     * provider once setupContentProvider has installed it.
     */
    final Application app = ApplicationProvider.getApplicationContext();

    /** The store is one per process: the next test's application has preferences of its own. */
    @After
    public void forgetTheStore() {
        // With the field cleared, the next PreferenceStore.getInstance call builds a fresh store.
        PreferenceStore.instance = null;
    }

    /**
     * Inserts one row with a size of one byte and the given modified time in seconds; the provider
     * assigns the id, and the owner argument lets a test add rows that belong to another package.
     */
    void put(Uri table, String folder, String name, String owner, long seconds) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, owner);
        values.put(MediaStore.MediaColumns.SIZE, 1);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, seconds);
        app.getContentResolver().insert(table, values);
    }

    /**
     * Saves two screenshots and a recording as the app does, with its default settings (the
     * screenshot handler of the capture service, the recorder's request into the media store).
     * Robolectric's media provider records no owner or file time: as a device's provider does,
     * each capture is then owned by the app and dated in the order it was taken.
     */
    void capture() {
        // The fake provider must be installed under the MediaStore authority before any capture,
        // so that both the handler's and the inserter's writes land in it.
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, MediaStore.AUTHORITY);
        // The handler is built on a created CaptureService, so it saves with the service as its
        // context.
        ScreenshotResultHandler screenshots = new ScreenshotResultHandler(
                Robolectric.buildService(CaptureService.class).create().get());
        screenshots.onScreenshotCaptured(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        screenshots.onScreenshotCaptured(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The recording goes through the same inserter and request factory the app uses, with the
        // request built for this file name and the video type.
        new MediaInserter(new MediaStoreImpl(app, new MediaProvider(app))).insertMedia(
                new MediaRequestFactory(app, PreferenceStore.getInstance(app))
                        .createRetryRequest(false, "SCAR_Recording_1.mp4", MediaType.VIDEO));
        // Dates rise by 100 before each write: the two images in id order get 200 and 300, then
        // the recording gets 400. That makes the recording the newest capture, which the gallery
        // test relies on.
        long seconds = 100;
        for (Uri table : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
            // Rows are read in _ID order, so the dates follow the order in which the captures were
            // inserted.
            try (android.database.Cursor rows = app.getContentResolver().query(table,
                    new String[]{MediaStore.MediaColumns._ID}, null, null, MediaStore.MediaColumns._ID)) {
                while (rows.moveToNext()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, app.getPackageName());
                    // The compound assignment yields the already increased value, so the first row
                    // gets 200, not 100.
                    values.put(MediaStore.MediaColumns.DATE_MODIFIED, seconds += 100);
                    app.getContentResolver().update(ContentUris.withAppendedId(table, rows.getLong(0)), values, null, null);
                }
            }
        }
    }

    @Test
    public void onlyTheAppsOwnCapturesInTheCaptureFoldersAreListedNewestFirst() {
        // Clears any store left over from earlier, so that the store fetched below belongs to this
        // test's application.
        PreferenceStore.instance = null;
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, MediaStore.AUTHORITY);
        PreferenceStore store = PreferenceStore.getInstance(app);
        // A folder picked for screenshots on scoped storage; recordings stay in the default one.
        store.putString("pref_scar_screenshot_dir", "DCIM/Shots/");
        String own = app.getPackageName();
        // Each row tests one rule. Only SCAR_1 (own, in the chosen folder) and SCAR_2 (own, in the
        // default recording folder) should pass. The others fail because of the wrong folder, a
        // name without the SCAR_ prefix, another owner, and a folder whose name only begins with
        // the chosen one.
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Shots/", "SCAR_1.jpg", own, 100);
        put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "SCAR_2.mp4", own, 200);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Other/", "SCAR_3.jpg", own, 300);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Shots/", "IMG_4.jpg", own, 400);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Shots/", "SCAR_5.jpg", "other.app", 500);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/ShotsOld/", "SCAR_6.jpg", own, 600);

        // An anonymous subclass with an identity mapItems lets the test check the repository's raw
        // Media list.
        AbstractCapturedMedia<Media> captured = new AbstractCapturedMedia<Media>(app, store, new CaptureDirs(store)) {
            @Override
            public List<Media> mapItems(List<Media> media) {
                return media;
            }
        };
        AtomicInteger changes = new AtomicInteger();
        // The listener counts change notifications; the one reload triggered by getAllItems should
        // be the only one it hears.
        CapturedMediaRepository.Listener listener = changes::incrementAndGet;
        captured.addListener(listener);
        List<String> names = new ArrayList<>();
        captured.getAllItems().forEach(media -> names.add(media.name));
        // Newest first: SCAR_2.mp4, dated 200, comes before SCAR_1.jpg, dated 100.
        assertEquals(List.of("SCAR_2.mp4", "SCAR_1.jpg"), names);

        // A removed listener hears no more reloads.
        captured.removeListener(listener);
        captured.getItems();
        assertEquals(1, changes.get());
    }

    @Test
    public void galleryListsTheCapturesByDayAndSharesTheSelectedOnes() {
        CapturedMediaFragment gallery = openGallery();
        List<Object> items = new ArrayList<>(gallery.mediaAdapter.getAllItems());
        // The recording, then the second and the first screenshot, under their day.
        assertTrue(items.get(0) instanceof HeaderMediaItem);
        // Ids 3, 2, 1 follow the dates 400, 300, 200 set by capture. The recording shows as a
        // plain ImageItem, while the screenshots are EditableImageItem.
        assertEquals(List.of(3L, 2L, 1L), List.of(ContentUris.parseId(((ImageItem) items.get(1)).uri),
                ContentUris.parseId(((EditableImageItem) items.get(2)).uri),
                ContentUris.parseId(((EditableImageItem) items.get(3)).uri)));

        // A tap opens the capture in the viewer.
        RecyclerView list = gallery.getBinding().mediaList;
        // A RecyclerView only creates child views once it is measured and laid out. The 1000 by
        // 2000 box holds every row, so child index 2 is adapter position 2, the second screenshot.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(2).performClick();
        // The started intent is taken from the activity's shadow; getNextStartedActivity also
        // consumes it, so later checks see only newer starts.
        Intent viewer = shadowOf(gallery.requireActivity()).getNextStartedActivity();
        assertEquals(MediaSliderActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(((EditableImageItem) items.get(2)).uri, viewer.getData());

        // A long press selects an image and opens the selection's actions; share sends it.
        list.getChildAt(2).performLongClick();
        // Settles with a condition that is never true, so the selection's menu update has a chance
        // to run before the menu is read.
        MainActivityTest.settle(() -> false);
        Menu actions = gallery.getBinding().bottomAppBarFragmentMedia.getMenu();
        assertTrue(actions.findItem(R.id.share).isVisible());
        actions.performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(gallery.requireActivity()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing uses ACTION_SEND_MULTIPLE wrapped in a chooser, even when only one image is
        // selected.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(List.of(((EditableImageItem) items.get(2)).uri), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        MainActivityTest.settle(() -> false);
        // Once the share has gone out, the selection ends and the bottom bar's menu is left empty.
        assertEquals(0, actions.size());

        // Delete asks first, then the deletion screen takes the image out of the media store.
        list.getChildAt(2).performLongClick();
        MainActivityTest.settle(() -> false);
        actions.performIdentifierAction(R.id.delete, 0);
        // Waits for the confirmation dialog, whose positive button then confirms the delete.
        MainActivityTest.settle(() -> ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Uri deleted = ((EditableImageItem) items.get(2)).uri;
        // Waits until the row is gone; exists stops matching once the provider has dropped it.
        MainActivityTest.settle(() -> !exists(deleted));
        assertFalse(exists(deleted));

        // Select all selects every capture, and Edit opens the first of them, the recording.
        list = gallery.getBinding().mediaList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(2).performLongClick();
        MainActivityTest.settle(() -> false);
        actions = gallery.getBinding().bottomAppBarFragmentMedia.getMenu();
        actions.performIdentifierAction(R.id.select_all, 0);
        // Two captures are left after the deletion, the recording and the first screenshot, and
        // select all picks both of them.
        assertEquals(2, gallery.mediaAdapter.getChildren().size());
        actions.performIdentifierAction(R.id.edit, 0);
        MainActivityTest.settle(() -> false);
        Intent edit = shadowOf(gallery.requireActivity()).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        // Edit opens the first selected capture, the recording, in the video editor with its uri
        // as the intent data.
        assertEquals(((ImageItem) items.get(1)).uri, edit.getData());
    }

    /** Opens the gallery, the main screen's second tab, with two screenshots and a recording captured. */
    CapturedMediaFragment openGallery() {
        capture();
        MainFragment main = MainActivityTest.openMainScreen();
        ((FragmentMainBinding) main.getBinding()).content.bottomNavViewMain.setSelectedItemId(R.id.capturedMediaFragment);
        MainActivityTest.settle(() -> false);
        // The gallery is the primary navigation fragment of the nav host held in the main
        // fragment's container.
        CapturedMediaFragment gallery = (CapturedMediaFragment) main.getChildFragmentManager()
                .findFragmentById(R.id.fragment_container_main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // Four items means one day header plus the three captures.
        MainActivityTest.settle(() -> gallery.mediaAdapter.getItemCount() == 4);
        return gallery;
    }

    @Test
    public void aLoadedNativeAdJoinsTheGridAfterTheVisibleItemsAndIsFilled() {
        CapturedMediaFragment gallery = openGallery();
        RecyclerView list = gallery.getBinding().mediaList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The ad asked for fails (no ad server), so the grid keeps its items.
        assertEquals(4, gallery.mediaAdapter.getItemCount());

        // Two DelegatingAd layers are unwrapped to reach the AdMob native ad behind the gallery's
        // lifecycle observer.
        AdmobNativeAd admob = (AdmobNativeAd) ((DelegatingAd) ((DelegatingAd) gallery.adLifecycleObserver).delegate).delegate;
        // Feeds the holder a loaded ad as if the ad network had returned one.
        new NativeAdHolder(admob).onNativeAdLoaded(new AdsTest.LoadedAd());
        // Drives the scroll listener's change callback, so that the gallery places the ad it now
        // holds.
        new AdScrollListener(gallery).onChanged(AdLoadResult.loadedEmpty());
        // The ad lands at index 4, right after the header and the three captures.
        assertTrue(gallery.mediaAdapter.getAllItems().get(4) instanceof NativeAdItem);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // A second layout binds the new row at position 4, so its headline view holds the loaded
        // ad's text.
        View row = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Headline", ((TextView) row.findViewById(R.id.native_ad_headline_text)).getText().toString());
    }

    boolean exists(Uri uri) {
        // try-with-resources accepts a null cursor and skips closing it, so a null result simply
        // reads as absent.
        try (android.database.Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst();
        }
    }
}
