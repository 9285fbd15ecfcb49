/*
 * Makes the entry that the next crop is written into.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.crop.CropImageViewModel;

import java.util.concurrent.Callable;

public final class LoadImageTask implements Callable<Uri> {

    public final CropImageViewModel viewModel;

    public LoadImageTask(CropImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Uri call() {
        // The repository's loadImage does the work on whichever thread runs call(), and the uri it
        // returns becomes this task's result.
        return viewModel.repository.loadImage();
    }
}
