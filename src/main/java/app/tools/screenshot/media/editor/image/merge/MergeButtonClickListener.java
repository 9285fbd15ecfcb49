/*
 * The merge button asks how to lay the images out, one under another or side by side, then
 * merges them that way.
 */
package app.tools.screenshot.media.editor.image.merge;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import app.screenshot.core.media.editor.image.merge.engine.Orientation;

public final class MergeButtonClickListener implements View.OnClickListener {
    public final MergeImagesFragment fragment;

    public MergeButtonClickListener(MergeImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(v.getContext())
                .setItems(R.array.merge_orientations,
                        (dialog, which) -> fragment.getViewModel().mergeImages(Orientation.values()[which]))
                .show();
    }
}
