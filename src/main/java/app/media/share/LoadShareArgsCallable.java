/*
 * Callable that turns the captured Bundle into ShareMediaFragmentArgs through the presenter's
 * fromBundle; call adds no logic, so any null result or exception comes straight from fromBundle.
 */
package app.media.share;

import android.os.Bundle;

import com.tools.screenshot.media.share.ShareMediaViewModel;

import java.util.concurrent.Callable;

public final class LoadShareArgsCallable implements Callable {

    public final ShareMediaViewModel viewModel;

    public final Bundle args;

    public LoadShareArgsCallable(ShareMediaViewModel viewModel, Bundle args) {
        this.viewModel = viewModel;
        this.args = args;
    }

    @Override
    public final Object call() {
        return viewModel.useCase.fromBundle(args);
    }
}
