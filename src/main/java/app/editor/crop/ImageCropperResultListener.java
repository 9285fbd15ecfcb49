/*
 * Receives the crop screen's result and passes its "croppedImageUri" to the consumer, when the
 * result holds one.
 */
package app.editor.crop;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.Optional;
import java.util.function.Consumer;

public final class ImageCropperResultListener implements FragmentResultListener {

    public final Consumer<Uri> consumer;

    public ImageCropperResultListener(Consumer<Uri> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        Optional.ofNullable((Uri) result.getParcelable("croppedImageUri")).ifPresent(consumer);
    }
}
