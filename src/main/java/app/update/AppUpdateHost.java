/*
 * A screen that shows the in-app update card: it gives the update view model it uses, and shows
 * each status that view model posts.
 */
package app.update;

import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import modules.app.main.update.ui.UpdateStatus;

public interface AppUpdateHost {

    AppUpdateHandlerViewModel appUpdateHandler();

    void showUpdateStatus(UpdateStatus status);
}
