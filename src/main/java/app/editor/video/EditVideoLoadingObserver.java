/*
 * Forwards a loading flag to EditVideoFragment, showing the loading state on true and hiding it on
 * false.
 */
package app.editor.video;

import com.tools.screenshot.media.editor.video.EditVideoFragment;

import app.shared.callback.BooleanCallback;

public final class EditVideoLoadingObserver implements BooleanCallback {
    public final EditVideoFragment fragment;

    public EditVideoLoadingObserver(EditVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Boolean loading) {
        // The Boolean is unboxed here, so a null result throws NullPointerException instead of
        // taking either branch.
        if (loading) {
            fragment.onMediaReady();
        } else {
            fragment.finishActivity();
        }
    }
}
