/*
 * The image editor hub's images and tools. The images are the one that the opening intent names
 * under "imageUri" (read once: the screen asks again whenever its view is made) and each one an
 * editor hands back; removing one deletes it from the media store. Each change answers with the
 * whole list, in the order the changes were made. Each tool is a navigation action whose
 * arguments name the current image the way its screen reads them; the share action sends the
 * current image.
 */
package app.inject.media.editor.image.v2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.editor.image.ImageEditorActions;
import app.editor.image.ui.EditorToolItem;
import app.editor.image.ui.ImageItemRequest;
import app.kit.library.android.commons.share.ShareVideo;
import app.media.DeleteMediaRequest;
import app.media.MediaRepository;
import app.recycler.listener.Item;
import app.result.Result;

public class ImageEditorUseCase implements ImageEditorActions {

    public static final int CROP = 0;
    public static final int DRAW = 1;
    public static final int PHOTO_EDITOR = 2;
    public static final int MERGE = 3;

    public final MediaRepository repository;
    public final List<Item> images = new ArrayList<>();

    public ImageEditorUseCase(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public synchronized List<Item> loadFromIntent(Intent intent) {
        Uri uri = intent.getParcelableExtra("imageUri");
        if (uri == null) {
            throw new IllegalArgumentException("No imageUri in " + intent);
        }
        return images.isEmpty() ? loadFromUri(uri) : new ArrayList<>(images);
    }

    @Override
    public synchronized List<Item> loadFromUri(Uri uri) {
        images.add(new ImageItemRequest(uri));
        return new ArrayList<>(images);
    }

    @Override
    public synchronized void removeItem(Item item) {
        images.remove(item);
        repository.delete(new DeleteMediaRequest(((ImageItemRequest) item).uri));
    }

    @Override
    public List<Item> getEditOptions() {
        List<Item> tools = new ArrayList<>();
        tools.add(new EditorToolItem(R.drawable.ic_content_cut_black_24dp, R.string.crop, CROP,
                "crop"));
        tools.add(new EditorToolItem(R.drawable.ic_app_edit_black_24dp, R.string.draw, DRAW,
                "draw"));
        tools.add(new EditorToolItem(R.drawable.ic_baseline_style_24, R.string.edit, PHOTO_EDITOR,
                "photo_editor"));
        tools.add(new EditorToolItem(R.drawable.ic_baseline_perm_media_24, R.string.merge, MERGE,
                "merge"));
        return tools;
    }

    @Override
    public Pair<Integer, Bundle> createEditRequest(int index, Item item) {
        Uri uri = ((ImageItemRequest) item).uri;
        Bundle args = new Bundle();
        switch (index) {
            case CROP:
                args.putString("image_uri", uri.toString());
                return Pair.create(R.id.action_imageEditorFragment_to_cropImageFragment, args);
            case DRAW:
                args.putString("imageUri", uri.toString());
                return Pair.create(R.id.action_imageEditorFragment_to_onImageDrawerFragment, args);
            case PHOTO_EDITOR:
                args.putParcelable("imageUri", uri);
                return Pair.create(R.id.action_imageEditorFragment_to_editImageFragment, args);
            default:
                return Pair.create(R.id.action_imageEditorFragment_to_mergeImagesFragment,
                        MergeImagesFragment.createArguments(Collections.singletonList(uri)));
        }
    }

    @Override
    public Result<Uri> getResult(Item item) {
        Uri uri = ((ImageItemRequest) item).uri;
        return fragment -> new ShareVideo(uri, "image/*").shareTo(fragment);
    }
}
