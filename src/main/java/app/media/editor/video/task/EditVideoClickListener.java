/*
 * Click handler that, on any click, passes the clicked view's context and a ConfirmClickListener
 * bound to the same fragment to b_2.y0.
 */
package app.media.editor.video.task;

import android.view.View;

import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;


public final class EditVideoClickListener implements View.OnClickListener {

    public final UserLessEditVideoFragment fragment;

    public EditVideoClickListener(UserLessEditVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        app.util.AppUtils.showLeaveDialog(v.getContext(), new ConfirmClickListener(fragment));
    }
}
