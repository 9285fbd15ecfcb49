/*
 * Callable that returns whatever c.e0.f_2.d gives for the permission's context. The context is
 * read when call runs, not when the checker is built.
 */
package app.permission.overlay;

import com.tools.screenshot.permission.overlay.WheelieOverlayPermission;

import java.util.concurrent.Callable;

public final class OverlayPermissionChecker implements Callable<Object> {

    public final WheelieOverlayPermission permission;

    public OverlayPermissionChecker(WheelieOverlayPermission permission) {
        this.permission = permission;
    }

    @Override
    public Object call() {
        return app.util.AppUtils.canDrawOverlay(permission.context);
    }

}
