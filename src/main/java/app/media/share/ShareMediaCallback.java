/*
 * Subscriber that ShareAllClickListener hands to the presenter; onSubscribed posts a
 * ShareViewCallback to viewEvents, and that callback later calls onSubscribed on the
 * ShareMediaView.
 */
package app.media.share;

import com.tools.screenshot.media.share.ShareMediaViewModel;

import app.subscribe.ShareMediaSubscriber;

public final class ShareMediaCallback implements ShareMediaSubscriber {

    public final ShareMediaViewModel viewModel;

    public ShareMediaCallback(ShareMediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribed() {
        viewModel.observerLiveData.postValue(new ShareViewCallback());
    }
}
