/*
 * The image watermark's settings: the picked image is stored off the main thread and the screen
 * told to show it (or that it could not be read); createOverlay shows the stored image while a
 * recording runs.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.util.Consumer;

import java.io.IOException;
import java.util.Optional;

import app.folder.MediaPathResolver;
import app.inject.media.watermark.WatermarkStore;
import app.lifecycle2.Observer;
import app.lifecycle2.ObserverViewModel;
import app.overlay.Overlay;
import app.preference.PreferenceStore;
import app.tasks.Task;
import app.watermark.image.settings.IconLoadConsumer;
import app.watermark.image.settings.ImageUriLoadTask;
import app.watermark.image.settings.UriImageConsumer;
import kit.android.media.pick.MediaPicker;
import kit.android.system.SystemTimer;
import lib.unit.DimensionUnit;

/**
 * Saves a picked image through WatermarkStore and decides how the settings screen shows the stored
 * one. onImagePicked loads the result with ImageUriLoadTask on the view model's executor and posts
 * the Observer it yields to observerLiveData on the UI thread. imageLoader picks a consumer from
 * whatever the store holds at the moment of the call. createOverlay is static and opens its own
 * WatermarkStore, so an overlay can be built without this view model.
 */
public class ImageWatermarkSettingsViewModel extends ObserverViewModel {

    public final SystemTimer timer;
    public final MediaPicker imagePicker;
    public final WatermarkStore watermarkStore;
    public final MediaPathResolver mediaPathResolver;

    public ImageWatermarkSettingsViewModel(Context context, PreferenceStore store, SystemTimer timer,
                                           MediaPicker imagePicker, WatermarkStore watermarkStore) {
        this.timer = timer;
        this.imagePicker = imagePicker;
        this.watermarkStore = watermarkStore;
        this.mediaPathResolver = new MediaPathResolver(context, store);
    }

    public void setWatermarkImage(Uri uri) throws IOException {
        // Each save is named from the current time, so 12345 ms gives "watermark_12345"; an
        // IOException from the store reaches the caller.
        watermarkStore.saveImage(uri, "watermark_" + timer.currentTimeMillis());
    }

    /** Shows the stored image in a view, or the watermark icon while there is none. */
    public Consumer<ImageView> imageLoader() {
        Optional<Uri> image = watermarkStore.getImage();
        // The choice is made when this is called, so an image saved later needs a new call before
        // it is shown.
        return image.isPresent() ? new UriImageConsumer(image) : IconLoadConsumer.INSTANCE;
    }

    public void onImagePicked(int requestCode, Intent data) {
        // The load runs off the main thread, and the continuation runs on the UI thread because
        // LiveData.setValue may only be called there.
        Task.callAsync(new ImageUriLoadTask(this, requestCode, data), executor).continueWith(task -> {
            observerLiveData.setValue((Observer) task.getResult());
            return null;
        }, Task.UI_THREAD_EXECUTOR, null);
    }

    public static Overlay createOverlay(PreferenceStore store, Context context) {
        Optional<Uri> image = new WatermarkStore(context, store).getImage();
        if (!image.isPresent()) {
            // Returns null while no image is stored, so callers must check the result before
            // showing it.
            return null;
        }
        ImageView view = new ImageView(context);
        view.setImageURI(image.get());
        Overlay.Builder builder = new Overlay.Builder(context);
        builder.view = view;
        int size = DimensionUnit.DP.toPx(96);
        // A square 96dp on each side.
        builder.size = new Point(size, size);
        return new Overlay(builder);
    }
}
