/*
 * Click handler that passes its fragment to c.e0.f_2.P on every click; the clicked view itself is
 * not used.
 */
package app.media.share;

import android.view.View;

import com.tools.screenshot.media.share.ShareMediaFragment;

public final class BackClickListener implements View.OnClickListener {

    public BackClickListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    public final ShareMediaFragment fragment;

    @Override
    public final void onClick(View v) {
        app.util.AppUtils.navigateUp(fragment);
    }
}
