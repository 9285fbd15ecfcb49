/*
 * A settings screen with a folder before scoped storage: its folder preference, the picker's view
 * model, where the picker returns, its requests and permissions, and the picker's answers.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import androidx.fragment.app.Fragment;

import com.zaltaza.library.android.commons.permissions.PermissionHandler;
import com.zaltaza.library.android.commons.request.Request;

import java.io.File;

import app.lifecycle2.LifecycleHolder;

public interface FolderPickerCallback {

    LifecycleHolder getFolderPickerConfig();

    int getHostDestinationId();

    int getNavigationDestinationId();

    Fragment getFragment();

    void dispatchRequest(Request request);

    PermissionHandler getPermissionHandler();

    void showNoFolderSelected();

    AbsoluteFolderPathPreference getAbsoluteFolderPathPreference();

    PickAbsoluteFolderPathViewModel getPickFolderViewModel();

    void onFolderPicked(File folder);
}
