/*
 * Receives the finished read of the sticky-notification preference and hands the value to the view
 * model's stickyEnabled holder through q. Both the first load and the re-read after a toggle end
 * here.
 */
package app.notification.sticky;

import androidx.lifecycle.MutableLiveData;

import java.util.Optional;

public final class ToggleResultCallback implements app.tasks.Continuation {

    public final StickyNotificationViewModel viewModel;

    public ToggleResultCallback(StickyNotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Publishes the stored flag, falling back to false when the task has no result.
    @Override
    public Object then(app.tasks.Task task) {
        ((MutableLiveData) viewModel.stickyEnabled).setValue(Optional.ofNullable(task.getResult()).orElse(false));
        return null;
    }

}
