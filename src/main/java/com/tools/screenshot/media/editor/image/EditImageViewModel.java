/*
 * The photo editor's work off the main thread: it looks the opened image up in the media store
 * and loads it (MediaLoader), and saves the edited bitmap as a new image (SaveImageTask). Each
 * outcome reaches the screen as an event.
 */
package com.tools.screenshot.media.editor.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tools.screenshot.model.MediaType;

import java.util.ArrayList;
import java.util.List;

import app.editor.image.actions.MediaLoader;
import app.editor.image.actions.SaveImageTask;
import app.folder.MediaPathResolver;
import app.inject.media.watermark.WatermarkStore;
import app.lifecycle2.Observer;
import app.lifecycle2.ObserverViewModel;
import app.media.export.MediaExporter;
import app.media.query.MediaQuery;
import app.tasks.Task;
import kit.android.media.pick.MediaPicker;

public class EditImageViewModel extends ObserverViewModel {

    public final List<Uri> savedUris = new ArrayList<>();
    public final Context context;
    public final MediaPathResolver mediaSource;
    public final MediaExporter exporter;

    public EditImageViewModel(MediaPicker picker, Context context, WatermarkStore watermarkStore) {
        this.context = context;
        this.mediaSource = new MediaPathResolver(context, watermarkStore.preferences);
        this.exporter = new MediaExporter(context.getContentResolver(),
                picker.repository.mediaStore);
    }

    public void load(Uri uri) {
        Task.callAsync(() -> MediaQuery.EMPTY.run(context, uri, MediaType.IMAGE).media.stream()
                        .findFirst().orElse(null), executor)
                .continueWith(new MediaLoader(this), executor, null)
                .continueWith(this::send, executor, null);
    }

    public void save(Bitmap bitmap) {
        Task.callAsync(new SaveImageTask(this, bitmap), executor)
                .continueWith(this::send, executor, null);
    }

    /** NO_OP answers a load whose bitmap arrives later on its own. */
    Void send(Task<?> task) {
        Object result = task.getResult();
        if (result != Observer.NO_OP) {
            events.post((Observer) result);
        }
        return null;
    }
}
