/*
 * Posts what the shortcut screen does next: start the service intent, or, without one, show the
 * error.
 */
package modules.app.main.shortcut.handler;

import android.content.Intent;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel;

import java.util.function.Consumer;

public final class IntentResultHandler implements Consumer<Intent> {

    public final ShortcutClickHandlerViewModel viewModel;

    public IntentResultHandler(ShortcutClickHandlerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Intent serviceIntent) {
        viewModel.observerLiveData.setValue(serviceIntent == null
                ? ShortcutClickHandlerViewModel.ERROR_HANDLER
                : new ShortcutClickHandlerViewModel.StartServiceAction(serviceIntent));
    }
}
