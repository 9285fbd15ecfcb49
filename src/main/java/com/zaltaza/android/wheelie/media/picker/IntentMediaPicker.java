/*
 * Lets the user pick media of a type from another app: the launcher is registered with the
 * screen's host, and what was picked goes to the current result callback.
 */
package com.zaltaza.android.wheelie.media.picker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

import app.resource.ComponentHost;

public class IntentMediaPicker {

    public ActivityResultLauncher<String> launcher;
    public ActivityResultCallback<List<Uri>> resultCallback;
    public Object pickRequest;

    public void setErrorListener(ComponentHost host) {
        launcher = host.registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> {
            if (resultCallback != null && !uris.isEmpty()) {
                resultCallback.onActivityResult(uris);
            }
        });
    }
}
