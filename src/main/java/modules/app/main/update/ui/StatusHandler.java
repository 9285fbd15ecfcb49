/*
 * Posts the status of the matching update type, with the available update stored on it, to the
 * view model's screen.
 */
package modules.app.main.update.ui;

import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import app.update.UpdateSubject;
import app.update.UpdateType;

import java.util.Map;
import java.util.function.Consumer;

public class StatusHandler implements Consumer<Map.Entry<UpdateType, UpdateStatus>> {

    public final AppUpdateHandlerViewModel viewModel;
    public final UpdateSubject subject;

    public StatusHandler(AppUpdateHandlerViewModel viewModel, UpdateSubject subject) {
        this.viewModel = viewModel;
        this.subject = subject;
    }

    @Override
    public void accept(Map.Entry<UpdateType, UpdateStatus> entry) {
        entry.getValue().subject = subject;
        viewModel.observerLiveData.postValue(new UpdateEvent(entry.getValue()));
    }
}
