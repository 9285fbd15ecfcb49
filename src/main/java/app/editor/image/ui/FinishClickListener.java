/*
 * Click listener that ignores the clicked view and calls finish on whatever the stored fragment
 * returns from Q1, so every click has the same effect.
 */
package app.editor.image.ui;

import android.view.View;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

public final class FinishClickListener implements View.OnClickListener {
    public final ImageEditorFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }

    public FinishClickListener(ImageEditorFragment imageEditorFragment) {
        this.fragment = imageEditorFragment;
    }
}
