/*
 * Hands the image that the merge screen saved to whoever handles it.
 */
package com.tools.screenshot.media.image.merge.result;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Reads the merged image's Uri from the result bundle under mergedImageUri and passes it to the
 * handler. A result without that entry calls nothing, so the handler never receives null.
 */
public class MergeImagesResultListener implements FragmentResultListener {

    public final Consumer<Uri> handler;

    public MergeImagesResultListener(Consumer<Uri> handler) {
        this.handler = handler;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        Optional.ofNullable((Uri) result.getParcelable("mergedImageUri")).ifPresent(handler);
    }
}
