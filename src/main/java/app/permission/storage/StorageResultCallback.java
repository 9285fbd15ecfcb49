/*
 * Ignores the result value it receives and calls navigateIfPermitted, so the fragment decides from
 * its own state whether to move on.
 */
package app.permission.storage;

import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;

public final class StorageResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final RequestStoragePermissionFragment fragment;

    public StorageResultCallback(RequestStoragePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        fragment.navigateIfPermitted();
    }

}
