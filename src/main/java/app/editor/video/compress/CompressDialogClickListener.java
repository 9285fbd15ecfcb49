/*
 * Dialog button listener that ignores which button was pressed and passes the compress video
 * fragment to c.e0.f_2.P.
 */
package app.editor.video.compress;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;

public final class CompressDialogClickListener implements DialogInterface.OnClickListener {
    public final CompressVideoFragment fragment;

    public CompressDialogClickListener(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        app.util.AppUtils.navigateUp(fragment);
    }
}
