/*
 * Passes the whole finished task object, not an unwrapped value, to
 * permission.permissionState.stateData.postResult. It is the completion step paired with
 * OverlayPermissionChecker.
 */
package app.permission.overlay;

import com.tools.screenshot.permission.overlay.WheelieOverlayPermission;

public final class OverlayPermissionCallback implements app.tasks.Continuation {

    public final WheelieOverlayPermission permission;

    public OverlayPermissionCallback(WheelieOverlayPermission permission) {
        this.permission = permission;
    }

    @Override
    public Object then(app.tasks.Task task) {
        permission.permissionState.postResult(task);
        return null;
    }

}
