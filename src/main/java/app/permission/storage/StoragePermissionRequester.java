/*
 * Contract for starting a storage-permission request on behalf of the given fragment.
 */
package app.permission.storage;

import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;

public interface StoragePermissionRequester {

    void requestPermission(RequestStoragePermissionFragment fragment);

}
