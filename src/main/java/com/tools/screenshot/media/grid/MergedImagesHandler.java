/*
 * Opens the image that the merge screen saved in the image editor, and shows it in the gallery.
 */
package com.tools.screenshot.media.grid;

import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorActivity;

import java.util.function.Consumer;

public class MergedImagesHandler implements Consumer<Uri> {

    public final CapturedMediaFragment fragment;

    public MergedImagesHandler(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Uri uri) {
        fragment.gridMediaViewModel.getItems();
        fragment.startActivity(new Intent(fragment.requireContext(), ImageEditorActivity.class).putExtra("imageUri", uri));
    }
}
