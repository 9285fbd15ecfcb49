/*
 * Forwards each value received through a to the owning AsyncRequest's callback; while that
 * callback is still null, the value is dropped.
 */
package app.screenshot.callback;

import androidx.activity.result.ActivityResultCallback;

import java.util.Optional;

public final class ResultHandler implements ActivityResultCallback {
    public final AsyncRequest owner;

    public ResultHandler(AsyncRequest asyncRequest) {
        this.owner = asyncRequest;
    }

    @Override
    public final void onActivityResult(Object value) {
        Optional.ofNullable(this.owner.callback).ifPresent(new ResultDispatcher(value));
    }
}
