/*
 * Asks the user for what capturing needs: runtime permissions and the consent to capture the
 * screen. Registered on a screen before it starts; requests answer through their callbacks.
 */
package app.screenshot.permission;

import app.resource.ComponentHost;
import app.resource.HostLifecycleObserver;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

public interface MayI extends HostLifecycleObserver {

    void register(ComponentHost owner);

    void requestPermission(String permission, PermissionCallback callback);

    void onRequestResult(PermissionRequest request);

    /** Asks the consent to capture the screen for the permission screen, which hands the answer on. */
    default void request(RequestPermissionsActivity activity) {
        onRequestResult(new PermissionRequest(activity::onProjectionResult));
    }
}
