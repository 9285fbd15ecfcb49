/*
 * Click listener that ignores the clicked view and asks the compress video fragment to navigate
 * up.
 */
package app.editor.video.compress;

import android.view.View;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;

public final class CompressStartClickListener implements View.OnClickListener {
    public final CompressVideoFragment fragment;

    public CompressStartClickListener(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateUp();
    }
}
