/*
 * Hears whether a permission was granted.
 */
package app.screenshot.permission;

public interface PermissionCallback {

    void onResult(boolean granted);
}
