/*
 * Ignores the result value it receives and calls navigateIfPermitted, so the fragment decides from
 * its own state whether to move on.
 */
package app.permission.storage;

import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;

public final class StorageResultCallback implements c.a.e.b_2 {

    public final RequestStoragePermissionFragment fragment;

    public StorageResultCallback(RequestStoragePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object result) {
        fragment.navigateIfPermitted();
    }

}
