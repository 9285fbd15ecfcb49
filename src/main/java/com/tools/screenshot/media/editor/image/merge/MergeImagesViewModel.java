/*
 * Presents the merge use case as a view model with the same interface. Parse, merge and save are
 * handed to d.f_2.c as callables, each paired with a continuation that receives this view model.
 * Swap and remove call the delegate directly and publish the result to observerLiveData as change
 * events. Every method here returns null, so results reach the UI only through those continuations
 * and events.
 */
package com.tools.screenshot.media.editor.image.merge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import androidx.activity.result.ActivityResultCallback;

import app.resource.ComponentHost;
import app.lifecycle2.ObserverViewModel;
import app.recycler.listener.Item;
import app.screenshot.core.media.editor.image.merge.ItemListChanged;
import app.screenshot.core.media.editor.image.merge.ItemRange;
import app.screenshot.core.media.editor.image.merge.ItemRangeChanged;
import app.screenshot.core.media.editor.image.merge.MergeImagesUseCase;
import app.screenshot.core.media.editor.image.merge.MergeImagesCallable;
import app.screenshot.core.media.editor.image.merge.MergeResultContinuation;
import app.screenshot.core.media.editor.image.merge.ParseItemsCallable;
import app.screenshot.core.media.editor.image.merge.ParseItemsContinuation;
import app.screenshot.core.media.editor.image.merge.SaveMergedImageCallable;
import app.screenshot.core.media.editor.image.merge.SaveMergedImageContinuation;
import app.screenshot.core.media.editor.image.merge.engine.MergeRequest;
import app.screenshot.core.media.editor.image.merge.engine.Orientation;

import java.util.List;

public class MergeImagesViewModel extends ObserverViewModel implements MergeImagesUseCase {

    /**
     * The context lives as long as the view model, which is why the static-field-leak lint is
     * suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final MergeImagesUseCase useCase;

    public MergeImagesViewModel(Context context, MergeImagesUseCase useCase) {
        this.context = context;
        this.useCase = useCase;
    }

    @Override
    public void setErrorListener(@NonNull ComponentHost componentHost) {
        useCase.setErrorListener(componentHost);
    }

    @Override
    public Uri saveMergedImage(MergeRequest request) {
        // The saved URI reaches SaveMergedImageContinuation, so the null returned here does not
        // mean the save failed.
        app.tasks.Task.callBackground(new SaveMergedImageCallable(this, request))
                .continueWith(new SaveMergedImageContinuation(this), app.tasks.Task.executorService, null);
        return null;
    }

    @Override
    public void pickImages(ActivityResultCallback<List<Item>> callback) {
    }

    @UiThread
    @Override
    public ItemRange swapItems(int f, int t) {
        // The swap runs on the calling UI thread. The delegate's range is wrapped as
        // ItemRangeChanged so observers can refresh only the stretch that moved.
        ItemRangeChanged itemRangeChanged = new ItemRangeChanged(useCase.swapItems(f, t));
        observerLiveData.setValue(itemRangeChanged);
        return null;
    }

    @Override
    public List<Item> removeItem(int position) {
        // Removal publishes the whole returned list as ItemListChanged rather than a range, so
        // observers rebind every item.
        ItemListChanged itemListChanged = new ItemListChanged(useCase.removeItem(position));
        observerLiveData.setValue(itemListChanged);
        return null;
    }

    @Override
    public MergeRequest mergeImages(Orientation orientation) {
        // The orientation is captured in the callable, and the merge outcome is delivered to
        // MergeResultContinuation.
        app.tasks.Task.callBackground(new MergeImagesCallable(this, orientation))
                .continueWith(new MergeResultContinuation(this), app.tasks.Task.executorService, null);
        return null;
    }

    @Override
    public List<Item> parseItems(List<String> items) {
        // The raw strings travel in the callable, and ParseItemsContinuation receives the parsed
        // list.
        app.tasks.Task.callBackground(new ParseItemsCallable(this, items))
                .continueWith(new ParseItemsContinuation(this), app.tasks.Task.executorService, null);
        return null;
    }
}
