/*
 * Folder picker that wraps another FolderPicker and adds permission recovery and background
 * parsing of results. pick forwards to the delegate; if the delegate throws SecurityException,
 * pick posts a RequestPermissionsEvent whose PickerRetryCallback points back at this view model.
 * onFolderPicked forwards straight to the delegate.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import android.content.Intent;

import app.lifecycle2.ObserverViewModel;
import app.navigation.Navigable;
import app.permission.Permission;
import app.permission.PermissionsRequest;
import app.screenshot.folder.picker.FolderPicker;
import app.screenshot.folder.picker.ParseCallable;
import app.screenshot.folder.picker.PickerRetryCallback;
import app.screenshot.folder.picker.RequestPermissionsEvent;
import app.screenshot.folder.picker.ResultContinuation;

import java.io.File;
import java.util.Optional;

public class PickAbsoluteFolderPathViewModel extends ObserverViewModel
        implements FolderPicker {

    public final FolderPicker delegate;

    public PickAbsoluteFolderPathViewModel(FolderPicker delegate) {
        this.delegate = delegate;
    }

    @Override
    public void pick(Navigable navigable, int requestCode) {
        try {
            // Only SecurityException is caught here; any other exception reaches the caller.
            delegate.pick(navigable, requestCode);
        } catch (SecurityException securityException) {
            // Ask for the missing permission and retry the pick afterwards
            PermissionsRequest.Builder builder = PermissionsRequest.builder();
            Permission permission = Permission.create();
            builder.permissions.add(permission);
            builder.callback = new PickerRetryCallback(PickAbsoluteFolderPathViewModel.this);
            // A fixed request code is carried in the builder with the permission request.
            builder.requestCode = 206;
            // postValue can be called from any thread, and observers receive the event on the main
            // thread.
            observerLiveData.postValue(new RequestPermissionsEvent(builder));
        }
    }

    @Override
    public void onFolderPicked(String folderPath) {
        delegate.onFolderPicked(folderPath);
    }

    @Override
    public Optional<File> parseResult(int resultCode, Intent data) {
        // Parsing runs in a ParseCallable, and its outcome goes to ResultContinuation. The
        // Optional returned here is therefore always empty, and callers must not read the picked
        // folder from it.
        app.tasks.Task.callBackground(new ParseCallable(this, resultCode, data))
                .continueWith(new ResultContinuation(this),
                        app.tasks.Task.executorService, null);
        return Optional.empty();
    }
}
