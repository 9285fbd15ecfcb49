/*
 * Casts the incoming result to Boolean and hands it to the request's callback. If that callback is
 * null, nothing happens.
 */
package app.home.handlers;

import java.util.Optional;

public final class BooleanCallback implements androidx.activity.result.ActivityResultCallback {
    public final PermissionRequest request;

    public BooleanCallback(PermissionRequest request) {
        this.request = request;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        PermissionRequest request = this.request;
        Boolean bool = (Boolean) obj;
        Optional.ofNullable(request.callback).ifPresent(new BooleanConsumer(bool));
    }
}
