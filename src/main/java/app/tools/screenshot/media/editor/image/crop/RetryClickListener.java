/*
 * Tries the crop again after saving failed.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.view.View;

import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class RetryClickListener implements View.OnClickListener {

    public final CropImageFragment fragment;

    public RetryClickListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Retry goes back to the view model's loadImage rather than repeating the failed save step
        // alone, so the whole load path runs again.
        fragment.viewModel.loadImage();
    }
}
