/*
 * Click handler that subscribes a new ShareMediaCallback to the fragment's presenter; that
 * callback's onSubscribed posts a ShareViewCallback to the view model's viewEvents.
 */
package app.media.share;

import android.view.View;

import com.tools.screenshot.media.share.ShareMediaFragment;

public final class ShareAllClickListener implements View.OnClickListener {

    public final ShareMediaFragment fragment;

    public ShareAllClickListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.viewModel.useCase.subscribe(new ShareMediaCallback(fragment.viewModel));
    }
}
