/*
 * Asks what a request needs: the permission to draw over other apps, through the requesting
 * screen. Answers whether it asked (false when the permission is there already).
 */
package com.zaltaza.library.android.commons.request;

import com.zaltaza.library.android.commons.permissions.FragmentPermissionHandler;
import com.zaltaza.library.android.commons.permissions.PermissionHandler;

import app.lifecycle2.FragmentLifecycleHolder;

public class RequestHandler {

    public static RequestHandler create() {
        return new RequestHandler();
    }

    public boolean handle(Request request) {
        PermissionHandler permissions = new FragmentPermissionHandler(((FragmentLifecycleHolder) request.lifecycleHolder).fragment);
        if (permissions.canDrawOverlays()) {
            return false;
        }
        permissions.requestOverlayPermission(request.requestCode);
        return true;
    }
}
