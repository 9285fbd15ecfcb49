/*
 * Receives a fragment result Bundle for EditVideoOptionsFragment. If the bundle carries an
 * "editedVideoUri" Parcelable, it forwards that Uri to a new VideoUriSelectedConsumer, which opens
 * sharing.
 */
package editor.video.options.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import java.util.Optional;

public final class EditedVideoResultListener implements FragmentResultListener {
    public final EditVideoOptionsFragment fragment;

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        EditVideoOptionsFragment fragment = this.fragment;
        // The key argument is ignored. A bundle without editedVideoUri gives an empty Optional, so
        // nothing happens.
        Optional.ofNullable((Uri) bundle.getParcelable("editedVideoUri")).ifPresent(new VideoUriSelectedConsumer(fragment));
    }

    public EditedVideoResultListener(EditVideoOptionsFragment fragment) {
        this.fragment = fragment;
    }
}
