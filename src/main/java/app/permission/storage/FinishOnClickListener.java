/*
 * Click handler that finishes whatever fragment.Q1() returns. It keeps the fragment reference for
 * the life of the listener.
 */
package app.permission.storage;

import android.view.View;

import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;

public final class FinishOnClickListener implements View.OnClickListener {

    public final RequestStoragePermissionFragment fragment;

    public FinishOnClickListener(RequestStoragePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requireActivity().finish();
    }

}
