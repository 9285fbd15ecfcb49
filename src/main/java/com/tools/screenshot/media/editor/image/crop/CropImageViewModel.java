/*
 * View model that runs image loading, saving and save-error reporting as tasks on the executor it
 * inherits. Each method submits a task that receives this view model. Loading and saving hand
 * their outcome to a listener rather than returning it, so both Uri-returning methods always
 * return null at once.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import app.lifecycle2.ObserverViewModel;
import app.task.Task;
import app.tools.screenshot.media.editor.image.crop.ImageCropRepository;
import app.tools.screenshot.media.editor.image.crop.LoadImageResultListener;
import app.tools.screenshot.media.editor.image.crop.LoadImageTask;
import app.tools.screenshot.media.editor.image.crop.SaveErrorTask;
import app.tools.screenshot.media.editor.image.crop.SaveImageResultListener;
import app.tools.screenshot.media.editor.image.crop.SaveImageTask;

import javax.inject.Inject;

public final class CropImageViewModel extends ObserverViewModel implements ImageCropRepository {

    /**
     * Supplied by the injected constructor and kept. The tasks below are given this view model,
     * not the repository.
     */
    public final ImageCropRepository repository;

    @Inject
    public CropImageViewModel(ImageCropRepository repository) {
        this.repository = repository;
    }

    @Override
    public Uri saveCroppedImage(Uri croppedImageUri) {
        Task.fromExecutor(executor, new SaveImageTask(this, croppedImageUri))
                .mapOptional(new SaveImageResultListener(this));
        // Returns before the task finishes. Any saved uri reaches SaveImageResultListener instead.
        return null;
    }

    @Override
    public void reportSaveError(Throwable error, Uri imageUri) {
        // Only submits the task. Unlike the other two methods, no mapOptional step follows.
        Task.fromExecutor(executor, new SaveErrorTask(this, error, imageUri));
    }

    @Override
    public Uri loadImage() {
        Task.fromExecutor(executor, new LoadImageTask(this))
                .mapOptional(new LoadImageResultListener(this));
        return null;
    }
}
