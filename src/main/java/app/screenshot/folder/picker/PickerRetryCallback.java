/*
 * Once the permissions are granted, opens the picker again from the screen that asked.
 */
package app.screenshot.folder.picker;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

import app.permission.PermissionsRequest;

public final class PickerRetryCallback implements PermissionsRequest.Callback {

    public final PickAbsoluteFolderPathViewModel viewModel;

    public PickerRetryCallback(PickAbsoluteFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPermissionsResult(boolean granted) {
        // A refusal does nothing here, so the picker stays closed and no message is shown.
        if (granted) {
            // The retry is posted as an observer, so it runs against whichever screen the live
            // data delivers to rather than one this callback holds.
            viewModel.observerLiveData.postValue(screen -> {
                // The screen must implement FolderPickerCallback; its navigable and request code
                // are what the new pick uses, so the result returns to that screen.
                final FolderPickerCallback host = (FolderPickerCallback) screen;
                viewModel.pick(host.getNavigable(), host.getRequestCode());
            });
        }
    }
}
