/*
 * Runs image loads and removals on the inherited executor and forwards the remaining editor
 * actions to an injected ImageEditorActions delegate. The load methods start a Task and return at
 * once. The loaded images reach the caller only through the mapped callbacks, never through the
 * return value.
 */
package com.tools.screenshot.media.editor.image.v2.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.util.Pair;

import app.editor.image.ImageEditorActions;
import app.lifecycle2.ObserverViewModel;
import app.recycler.listener.Item;
import app.result.Result;
import app.task.Task;

import app.editor.image.ui.ImagesLoadedCallback;
import app.editor.image.ui.ImagesResultCallback;
import app.editor.image.ui.ImageRemoveCallable;
import app.editor.image.ui.IntentLoadCallable;
import app.editor.image.ui.UriLoadCallable;

import java.util.Collections;
import java.util.List;

public class ImageEditorViewModel extends ObserverViewModel implements ImageEditorActions {

    public final ImageEditorActions delegate;

    public ImageEditorViewModel(ImageEditorActions delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<Item> loadFromIntent(Intent intent) {
        // IntentLoadCallable runs on the executor, and its outcome is passed through
        // ImagesResultCallback.
        Task.fromExecutor(executor, new IntentLoadCallable(this, intent))
                .mapOptional(new ImagesResultCallback(ImageEditorViewModel.this));
        return Collections.emptyList();
    }

    @Override
    public void removeItem(Item item) {
        // Fire and forget: no callback is mapped onto this task, so the caller learns nothing from
        // it here.
        Task.fromExecutor(executor, new ImageRemoveCallable(this, item));
    }

    public interface ViewModelCallbacks {

        void onItemsLoaded(List<Item> items);

        void onError();
    }

    @Override
    public Result<?> getResult(Item item) {
        // Delegated calls run synchronously on the caller's thread, unlike the load methods.
        return delegate.getResult(item);
    }

    @Override
    public List<Item> getEditOptions() {
        return delegate.getEditOptions();
    }

    @Override
    public List<Item> loadFromUri(Uri uri) {
        // Same pattern as loadFromIntent but starting from a single Uri, with ImagesLoadedCallback
        // handling the result.
        Task.fromExecutor(executor, new UriLoadCallable(this, uri))
                .mapOptional(new ImagesLoadedCallback(ImageEditorViewModel.this));
        return Collections.emptyList();
    }

    @Override
    public Pair<Integer, Bundle> createEditRequest(int index, Item item) {
        return delegate.createEditRequest(index, item);
    }
}
