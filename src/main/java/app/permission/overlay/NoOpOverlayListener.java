/*
 * A single shared listener whose onPermissionResult ignores every result it receives, for callers
 * that need no reaction.
 */
package app.permission.overlay;

import com.zaltaza.android.wheelie.permission.OverlayRequestor;
import com.zaltaza.android.wheelie.permission.PermissionResult;

public final class NoOpOverlayListener implements OverlayRequestor.Listener {

    public static final NoOpOverlayListener INSTANCE = new NoOpOverlayListener();

    @Override
    public void onPermissionResult(PermissionResult result) {
    }

}
