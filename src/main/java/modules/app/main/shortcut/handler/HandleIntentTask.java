/*
 * Works out the service intent for a shortcut's intent through the view model's handler; a failure
 * is logged and gives null.
 */
package modules.app.main.shortcut.handler;

import android.content.Intent;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel;

import java.util.concurrent.Callable;

import timber.log.Timber;

public final class HandleIntentTask implements Callable<Intent> {

    public final ShortcutClickHandlerViewModel viewModel;
    public final Intent intent;

    public HandleIntentTask(ShortcutClickHandlerViewModel viewModel, Intent intent) {
        this.viewModel = viewModel;
        this.intent = intent;
    }

    @Override
    public Intent call() {
        try {
            return viewModel.view.handleIntent(intent);
        } catch (RuntimeException e) {
            Timber.e(e);
            return null;
        }
    }
}
