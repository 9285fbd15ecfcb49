/*
 * A single shared listener whose onPermissionResult ignores every result it receives, for callers
 * that need no reaction.
 */
package app.permission.overlay;

import app.permission.OverlayRequestor;
import app.permission.PermissionResult;

public final class NoOpOverlayListener implements OverlayRequestor.Listener {

    public static final NoOpOverlayListener INSTANCE = new NoOpOverlayListener();

    @Override
    public void onPermissionResult(PermissionResult result) {
    }

}
