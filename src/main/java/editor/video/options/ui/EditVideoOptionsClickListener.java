/*
 * Forwards any click to EditVideoOptionsFragment.handleClick and ignores which view was clicked,
 * so one instance can serve several buttons.
 */
package editor.video.options.ui;

import android.view.View;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

public final class EditVideoOptionsClickListener implements View.OnClickListener {
    public final EditVideoOptionsFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.navigateUp();
    }

    public EditVideoOptionsClickListener(EditVideoOptionsFragment fragment) {
        this.fragment = fragment;
    }
}
