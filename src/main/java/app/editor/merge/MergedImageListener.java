/*
 * Receives the merge screen's result and passes its "mergedImageUri" to the consumer, when the
 * result holds one.
 */
package app.editor.merge;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.Optional;
import java.util.function.Consumer;

public final class MergedImageListener implements FragmentResultListener {

    public final Consumer<Uri> consumer;

    public MergedImageListener(Consumer<Uri> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        Optional.ofNullable((Uri) result.getParcelable("mergedImageUri")).ifPresent(consumer);
    }
}
