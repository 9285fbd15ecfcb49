/*
 * The fragment component's side of RequestStoragePermissionFragment's injection, as Hilt
 * generates it.
 */
package com.tools.screenshot.permission.storage;

public interface GeneratedEntryPoint {

    void injectRequestStorage(RequestStoragePermissionFragment fragment);
}
