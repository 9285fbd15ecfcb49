/*
 * Receives a fragment result bundle and passes its "imageUri" Uri to the consumer; if the bundle
 * holds no such value, the consumer is never called.
 */
package app.editor.image.actions;

import android.net.Uri;
import android.os.Bundle;

import java.util.Optional;
import java.util.function.Consumer;

public final class ImageResultListener implements androidx.fragment.app.FragmentResultListener {

    public final Consumer listener;

    public ImageResultListener(Consumer listener) {
        this.listener = listener;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle extra) {
        Optional.ofNullable((Uri) extra.getParcelable("imageUri")).ifPresent(listener);
  }
}
