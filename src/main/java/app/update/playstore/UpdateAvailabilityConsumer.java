/*
 * Maps the availability decision to one of two callback calls: true sends the stored availability
 * through notifyStatus, and false calls noUpdateAvailable.
 */
package app.update.playstore;

import app.update.UpdateRouter;

import java.util.function.Consumer;

class UpdateAvailabilityConsumer implements Consumer<Boolean> {

    private final UpdateRouter.Callback callback;
    private final PlayStoreAppUpdateAvailability availability;

    UpdateAvailabilityConsumer(UpdateRouter.Callback callback, PlayStoreAppUpdateAvailability availability) {
        this.callback = callback;
        this.availability = availability;
    }

    @Override
    public void accept(Boolean updateAvailable) {
        // Auto-unboxes the Boolean. When called through UpdateAvailabilityTaskContinuation, null
        // never reaches here because Optional.ofNullable skips it.
        if (updateAvailable) {
            callback.notifyStatus(availability);
        } else {
            callback.noUpdateAvailable();
        }
    }
}
