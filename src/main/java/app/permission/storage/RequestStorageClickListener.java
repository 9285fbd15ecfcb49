/*
 * Click handler that requests WRITE_EXTERNAL_STORAGE through the fragment's permission helper and
 * launcher.
 */
package app.permission.storage;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;
import com.zaltaza.android.wheelie.permission.PermissionResult;

public final class RequestStorageClickListener implements View.OnClickListener {

    public final RequestStoragePermissionFragment fragment;

    public RequestStorageClickListener(RequestStoragePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            fragment.permissionHelper.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", fragment.permissionCallback);
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the request, the answer is taken as a denial that only
            // the app's settings page can lift, instead of the exception escaping the click.
            fragment.permissionCallback.onResult(PermissionResult.DENIED_FOR_GOOD);
        }
    }

}
