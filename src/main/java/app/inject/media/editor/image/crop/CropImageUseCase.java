/*
 * The crop screen's media: each crop is written into a new, pending image entry in the
 * screenshots' folder, which is published once the crop is saved and deleted when it failed.
 */
package app.inject.media.editor.image.crop;

import android.net.Uri;

import com.tools.screenshot.model.MediaType;

import app.media.DeleteMediaRequest;
import app.media.MediaRepository;
import app.screenshot.core.util.CollectionUtils;
import app.screenshot.media.MediaInserter;
import app.screenshot.media.MediaRequestFactory;
import app.tools.screenshot.media.editor.image.crop.ImageCropRepository;
import timber.log.Timber;

public class CropImageUseCase implements ImageCropRepository {

    public final MediaRequestFactory requestFactory;
    public final MediaInserter inserter;
    public final MediaRepository repository;

    public CropImageUseCase(MediaRequestFactory requestFactory, MediaInserter inserter,
                            MediaRepository repository) {
        this.requestFactory = requestFactory;
        this.inserter = inserter;
        this.repository = repository;
    }

    @Override
    public Uri loadImage() {
        return inserter.insertMedia(requestFactory.createRetryRequest(true,
                CollectionUtils.newFileName(), MediaType.IMAGE));
    }

    @Override
    public Uri saveCroppedImage(Uri croppedImageUri) {
        return repository.publish(MediaType.IMAGE, croppedImageUri);
    }

    @Override
    public void reportSaveError(Throwable error, Uri imageUri) {
        Timber.e(error, "Cropping into %s failed", imageUri);
        repository.delete(new DeleteMediaRequest(imageUri));
    }
}
