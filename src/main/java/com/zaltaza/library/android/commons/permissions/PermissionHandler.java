/*
 * Asks the user for the permission to draw over other apps, answering under a request code.
 */
package com.zaltaza.library.android.commons.permissions;

public interface PermissionHandler {

    boolean canDrawOverlays();

    void requestOverlayPermission(int requestCode);
}
