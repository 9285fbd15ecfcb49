/*
 * One update status on its way to the screen: the view model posts it, and the screen observing
 * the view model, an AppUpdateHost, is handed the status to show.
 */
package modules.app.main.update.ui;

import app.lifecycle2.Observer;
import app.update.AppUpdateHost;

public class UpdateEvent implements Observer<Object> {

    public final UpdateStatus status;

    public UpdateEvent(UpdateStatus status) {
        this.status = status;
    }

    @Override
    public void onChanged(Object screen) {
        ((AppUpdateHost) screen).showUpdateStatus(status);
    }
}
