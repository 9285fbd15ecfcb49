/*
 * What the image editor hub does with its images: load them from the opening intent or from an
 * editor's result, remove one, list the edit tools, and turn a tool or an image into a navigation
 * request or an action on the screen.
 */
package app.editor.image;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.util.Pair;

import java.util.List;

import app.recycler.listener.Item;
import app.result.Result;

public interface ImageEditorActions {

    List<Item> loadFromIntent(Intent intent);

    List<Item> loadFromUri(Uri uri);

    void removeItem(Item item);

    List<Item> getEditOptions();

    /** The navigation action of the tool at index and its arguments for the given image. */
    Pair<Integer, Bundle> createEditRequest(int index, Item item);

    /** The action that shares the given image. */
    Result<?> getResult(Item item);
}
