/*
 * Dialog button handler that hands its fragment to c.e0.f_2.P whichever button was pressed. Any
 * Throwable from that call goes to l.a.a.d.e, so nothing propagates out of the dialog callback.
 */
package app.media.editor.video.task;

import timber.log.Timber;
import android.content.DialogInterface;

import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final UserLessEditVideoFragment fragment;

    public ConfirmClickListener(UserLessEditVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            app.util.AppUtils.navigateUp(fragment);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
