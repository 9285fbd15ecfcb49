package com.tools.screenshot.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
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
import com.tools.screenshot.media.grid.CapturedMediaFragment;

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
import app.preference.PreferenceStore;

/** Which media the gallery and the viewer list as the app's captures. */
@RunWith(RobolectricTestRunner.class)
public class CapturedMediaTest {

    final Application app = ApplicationProvider.getApplicationContext();

    void put(Uri table, String folder, String name, String owner, long seconds) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, owner);
        values.put(MediaStore.MediaColumns.SIZE, 1);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, seconds);
        app.getContentResolver().insert(table, values);
    }

    /** The capture folders as the settings hold them, on the storage the media store writes to. */
    PreferenceStore captureFolders() {
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, MediaStore.AUTHORITY);
        PreferenceStore store = PreferenceStore.getInstance(app);
        String storage = Environment.getExternalStorageDirectory().getPath();
        store.putString("screenshot.output.dir", storage + "/Pictures/ScreenshotCapture");
        store.putString("video.save.location", storage + "/Movies/ScreenshotCapture");
        return store;
    }

    @Test
    public void onlyTheAppsOwnCapturesInAnyCaptureFolderAreListedNewestFirst() {
        PreferenceStore store = captureFolders();
        String own = app.getPackageName();
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/ScreenshotCapture/", "SCAR_1.jpg", own, 100);
        put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/ScreenshotCapture/", "SCAR_2.mp4", own, 200);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Other/", "SCAR_3.jpg", own, 300);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/ScreenshotCapture/", "IMG_4.jpg", own, 400);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/ScreenshotCapture/", "SCAR_5.jpg", "other.app", 500);

        AbstractCapturedMedia<Media> captured = new AbstractCapturedMedia<Media>(app, store, new CaptureDirs(store)) {
            @Override
            public List<Media> mapItems(List<Media> media) {
                return media;
            }
        };
        AtomicInteger changes = new AtomicInteger();
        CapturedMediaRepository.Listener listener = changes::incrementAndGet;
        captured.addListener(listener);
        List<String> names = new ArrayList<>();
        captured.getAllItems().forEach(media -> names.add(media.name));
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
        assertEquals(3, items.size());
        assertTrue(items.get(0) instanceof HeaderMediaItem);
        assertTrue(items.get(1) instanceof ImageItem);
        assertTrue(items.get(2) instanceof EditableImageItem);

        // A long press selects an image and opens the selection's actions; share sends it.
        RecyclerView list = gallery.getBinding().mediaList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(2).performLongClick();
        MainActivityTest.settle(() -> false);
        Menu actions = gallery.getBinding().bottomAppBarFragmentMedia.getMenu();
        assertTrue(actions.findItem(R.id.share).isVisible());
        actions.performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(gallery.requireActivity()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(List.of(((EditableImageItem) items.get(2)).uri), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        MainActivityTest.settle(() -> false);
        assertEquals(0, actions.size());

        // Delete asks first, then the deletion screen takes the image out of the media store.
        list.getChildAt(2).performLongClick();
        MainActivityTest.settle(() -> false);
        actions.performIdentifierAction(R.id.delete, 0);
        MainActivityTest.settle(() -> ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Uri deleted = ((EditableImageItem) items.get(2)).uri;
        MainActivityTest.settle(() -> !exists(deleted));
        assertFalse(exists(deleted));
    }

    /** Opens the gallery, the main screen's second tab, with an image and a video captured. */
    CapturedMediaFragment openGallery() {
        captureFolders();
        String own = app.getPackageName();
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/ScreenshotCapture/", "SCAR_1.jpg", own, 100);
        put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/ScreenshotCapture/", "SCAR_2.mp4", own, 200);
        MainFragment main = MainActivityTest.openMainScreen();
        ((FragmentMainBinding) main.getBinding()).content.bottomNavViewMain.setSelectedItemId(R.id.capturedMediaFragment);
        MainActivityTest.settle(() -> false);
        CapturedMediaFragment gallery = (CapturedMediaFragment) main.getChildFragmentManager()
                .findFragmentById(R.id.fragment_container_main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        MainActivityTest.settle(() -> gallery.mediaAdapter.getItemCount() == 3);
        return gallery;
    }

    @Test
    public void aLoadedNativeAdJoinsTheGridAfterTheVisibleItemsAndIsFilled() {
        CapturedMediaFragment gallery = openGallery();
        RecyclerView list = gallery.getBinding().mediaList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The ad asked for fails (no ad server), so the grid keeps its items.
        assertEquals(3, gallery.mediaAdapter.getItemCount());

        AdmobNativeAd admob = (AdmobNativeAd) ((DelegatingAd) ((DelegatingAd) gallery.adLifecycleObserver).delegate).delegate;
        new NativeAdHolder(admob).onNativeAdLoaded(new AdsTest.LoadedAd());
        new AdScrollListener(gallery).onChanged(AdLoadResult.loadedEmpty());
        assertTrue(gallery.mediaAdapter.getAllItems().get(3) instanceof NativeAdItem);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Headline", ((TextView) row.findViewById(R.id.native_ad_headline_text)).getText().toString());
    }

    boolean exists(Uri uri) {
        try (android.database.Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst();
        }
    }
}
