/*
 * Turns the finished availability-check task into callback calls: an error goes to
 * callback.onError, and a non-null Boolean result is handed to an UpdateAvailabilityConsumer built
 * from the same callback and availability. A null result reports nothing.
 */
package app.update.playstore;

import app.update.UpdateRouter;

import java.util.Optional;

import app.tasks.Continuation;
import app.tasks.Task;

class UpdateAvailabilityTaskContinuation implements Continuation<Boolean, Void> {

    private final UpdateRouter.Callback callback;
    private final PlayStoreAppUpdateAvailability availability;

    UpdateAvailabilityTaskContinuation(UpdateRouter.Callback callback, PlayStoreAppUpdateAvailability availability) {
        this.callback = callback;
        this.availability = availability;
    }

    @Override
    public Void then(Task<Boolean> task) {
        // The error takes precedence; the result is read only when getError() is null.
        if (task.getError() != null) {
            callback.onError(task.getError());
        } else {
            Optional.ofNullable(task.getResult()).ifPresent(new UpdateAvailabilityConsumer(callback, availability));
        }
        // Returns null because the continuation's output type is Void.
        return null;
    }
}
