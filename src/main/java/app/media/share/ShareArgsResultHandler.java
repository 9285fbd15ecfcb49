/*
 * Casts the value c.e0.f_2.o returns for the given d.f_2 to ShareMediaFragmentArgs. Non-null args
 * are posted to valueEvents as a ShareArgsCallback, and null is posted to viewEvents as a
 * ShareErrorCallback; the method always returns null.
 */
package app.media.share;

import com.tools.screenshot.media.share.ShareMediaViewModel;

public final class ShareArgsResultHandler implements app.tasks.Continuation {

    public final ShareMediaViewModel viewModel;

    public ShareArgsResultHandler(ShareMediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(app.tasks.Task task) {
        ShareMediaFragmentArgs args = (ShareMediaFragmentArgs) app.util.AppUtils.getResultOrNull(task);
        if (args != null) {
            viewModel.valueLiveData.postValue(new ShareArgsCallback(args));
        } else {
            viewModel.observerLiveData.postValue(new ShareErrorCallback());
        }
        return null;
    }
}
