/*
 * Holds the working list of image items for a merge. The list is built once from URI strings, then
 * reordered or trimmed by position, merged by the engine into one bitmap, and written to the media
 * store as a JPEG. parseItems must run before removeItem, swapItems or mergeImages, because those
 * methods read the items field and never create it. Picking hands control to the media picker
 * through a PickCallback that carries both this use case and the caller's callback. Saving casts
 * the save target to ImageSaver and then uses its inserter, request factory, context and URI
 * resolver in turn.
 */
package com.tools.screenshot.media.editor.image.merge;

import timber.log.Timber;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltaza.android.wheelie.media.picker.IntentMediaPicker;
import com.tools.screenshot.model.MediaType;

import app.recycler.listener.Item;
import app.resource.ComponentHost;
import app.screenshot.core.util.CollectionUtils;
import app.screenshot.save.ImageSaver;
import app.screenshot.save.SaveTarget;
import app.screenshot.core.media.editor.image.merge.ImageItem;
import app.screenshot.core.media.editor.image.merge.ImageItemMapper;
import app.screenshot.core.media.editor.image.merge.ImageItemUnwrapper;
import app.screenshot.core.media.editor.image.merge.ItemRange;
import app.screenshot.core.media.editor.image.merge.MergeImagesUseCase;
import app.screenshot.core.media.editor.image.merge.PickCallback;
import app.screenshot.core.media.editor.image.merge.engine.ImageMerger;
import app.screenshot.core.media.editor.image.merge.engine.ImageSource;
import app.screenshot.core.media.editor.image.merge.engine.MergeFailedException;
import app.screenshot.core.media.editor.image.merge.engine.MergeParams;
import app.screenshot.core.media.editor.image.merge.engine.MergeRequest;
import app.screenshot.core.media.editor.image.merge.engine.NotEnoughImagesException;
import app.screenshot.core.media.editor.image.merge.engine.Orientation;
import app.screenshot.core.media.editor.image.merge.engine.UriImageSource;

import androidx.activity.result.ActivityResultCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class MergeImagesUseCaseImpl implements MergeImagesUseCase {

    @NonNull
    public final IntentMediaPicker imagePicker;
    @NonNull
    public final ImageMerger mergeEngine;
    @NonNull
    public final SaveTarget imageStore;
    /**
     * Null until parseItems fills it. Every list method returns this same list object, so callers
     * see the state held here.
     */
    public List<Item> items;

    public MergeImagesUseCaseImpl(@NonNull IntentMediaPicker imagePicker, @NonNull ImageMerger mergeEngine, @NonNull SaveTarget imageStore) {
        this.imagePicker = imagePicker;
        this.mergeEngine = mergeEngine;
        this.imageStore = imageStore;
    }

    @Override
    public void setErrorListener(@NonNull ComponentHost componentHost) {
        imagePicker.setErrorListener(componentHost);
    }

    @Override
    public void pickImages(ActivityResultCallback<List<Item>> callback) {
        // The callback is stored on the picker and any earlier pick request is cleared before
        // launch. This routes the result to this pick rather than to a previous one; the launch is
        // filtered to any image MIME type.
        PickCallback pickCallback = new PickCallback(this, callback);
        imagePicker.resultCallback = pickCallback;
        imagePicker.pickRequest = null;
        imagePicker.launcher.launch("image/*", null);
    }

    @Override
    public List<Item> removeItem(int position) {
        // An out-of-range position is logged with the list size, and the list is returned
        // unchanged instead of throwing. For example, position 5 in a list of 3 leaves all three
        // items.
        try {
            items.remove(position);
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e, "Invalid index=%d in size=%d", position, items.size());
        }
        return items;
    }

    @Nullable
    @Override
    public ItemRange swapItems(int f, int t) {
        // Collections.swap throws IndexOutOfBoundsException for a bad index; unlike removeItem,
        // nothing is caught here.
        Collections.swap(items, f, t);
        // The changed range starts at the lower index and runs to the end of the list. Swapping 4
        // and 1 in a list of 6 gives start 1 and count 5.
        int min = Math.min(f, t);
        return new ItemRange(items, min, items.size() - min);
    }

    @Override
    public MergeRequest mergeImages(Orientation orientation) {
        // Each item is unwrapped and mapped to an image source, keeping list order, so the current
        // order of the items is the order passed to the engine.
        List<ImageSource> source = items.stream()
                .map(ImageItemUnwrapper.UNWRAP)
                .map(ImageItemMapper.MAP)
                .collect(Collectors.toList());
        new ArrayList<>();
        com.google.common.base.Preconditions.checkNotNull(orientation, "Must provide orientation");
        MergeParams params = new MergeParams(source, orientation, null);
        // An empty or single-item list throws NotEnoughImagesException before the engine runs.
        if (params.sources.size() < 2) {
            throw new NotEnoughImagesException();
        }
        try {
            return mergeEngine.merge(params);
        } catch (OutOfMemoryError e) {
            if (params.sources.size() > 2) {
                throw new MergeFailedException();
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public Uri saveMergedImage(MergeRequest request) {
        String displayName = CollectionUtils.newFileName();
        Bitmap bitmap = request.bitmap;
        Objects.requireNonNull(bitmap);
        Objects.requireNonNull(displayName);
        ImageSaver imageSaver = (ImageSaver) imageStore;
        MediaType type = MediaType.IMAGE;
        // The media-store entry is created first so the bitmap has a destination URI to be written
        // into.
        Uri uri = imageSaver.mediaInserter.insertMedia(imageSaver.mediaRequestFactory.createRetryRequest(false, displayName, type));
        // Try-with-resources closes both the stream and the descriptor even if compression throws.
        // An IOException is logged and rethrown unchecked.
        try (ParcelFileDescriptor descriptor = app.util.AppUtils.openWriteDescriptor(imageSaver.context, uri);
             FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor())) {
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (IOException e) {
            Timber.e(e);
            throw new RuntimeException(e);
        }
        // The URI returned comes from the resolver for the image type, not the raw insert URI.
        return imageSaver.mediaStoreHelper.finishInsertOrThrow(type, uri);
    }

    @Override
    public List<Item> parseItems(List<String> items) {
        // Parsing happens only once. Later calls ignore their argument and return the existing
        // list, so a reordered or trimmed list survives repeated calls.
        if (null == this.items) {
            this.items = items.stream()
                    // parse
                    .map(Uri::parse)
                    .map(UriImageSource::new)
                    .map(ImageItem::new)
                    .collect(Collectors.toList());
        }
        return this.items;
    }
}
