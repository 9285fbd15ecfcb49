/*
 * A request for the user's consent to capture the screen, and what to do with the answer (the
 * projection response, or null when the user refused).
 */
package app.screenshot.permission;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

import java.util.function.Consumer;

public class PermissionRequest {

    public final Consumer<MediaProjectionResponse> callback;

    public PermissionRequest(Consumer<MediaProjectionResponse> callback) {
        this.callback = callback;
    }
}
