/*
 * Click handler on the trim screen that navigates up from TrimVideoFragment through
 * AppUtils.navigateUp and ignores the clicked view.
 */
package editor.video.trim.ui;

import android.view.View;

import app.util.AppUtils;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final TrimVideoFragment fragment;

    @Override
    public final void onClick(View view) {
        AppUtils.navigateUp(fragment);
    }

    public NavigateUpClickListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }
}
