/*
 * Click handler that asks the fragment's presenter to show share options, passing the clicked
 * view's context and a ShareOptionsCallback built around the same fragment.
 */
package app.media.share;

import android.view.View;

import com.tools.screenshot.media.share.ShareMediaFragment;

import app.share.options.ShareOptionsCallback;

public final class ShareButtonClickListener implements View.OnClickListener {

    public final ShareMediaFragment fragment;

    public ShareButtonClickListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.viewModel.useCase.showShareOptions(v.getContext(), new ShareOptionsCallback(fragment));
    }
}
