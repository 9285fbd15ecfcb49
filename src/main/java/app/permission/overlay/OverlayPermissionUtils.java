/*
 * A final class with no members; nothing here to call or instantiate usefully.
 */
package app.permission.overlay;

public final class OverlayPermissionUtils {
}
