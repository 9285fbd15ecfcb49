/*
 * Copies the value saved under "currentImageIndex" in the Bundle captured at construction into the
 * fragment's pendingPosition. The accept argument itself is ignored.
 */
package app.editor.image.ui;

import android.os.Bundle;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

import app.base.android.ui.common.state.MutableSavedState;
import app.base.android.ui.common.state.SavedStateConsumer;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Objects;

public final class RestoreIndexConsumer implements Consumer {
    public final ImageEditorFragment fragment;
    public final Bundle savedState;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ImageEditorFragment imageEditorFragment = this.fragment;
        Bundle savedState = this.savedState;
        MutableSavedState<Integer> pendingPosition = (MutableSavedState) imageEditorFragment.pendingPosition;
        Objects.requireNonNull(pendingPosition);
        // A null Bundle leaves pendingPosition untouched. The key must match the one
        // SaveIndexConsumer writes, or nothing is restored.
        Optional.ofNullable(savedState).ifPresent(new SavedStateConsumer(pendingPosition, "currentImageIndex"));
    }

    public RestoreIndexConsumer(ImageEditorFragment imageEditorFragment, Bundle bundle) {
        this.fragment = imageEditorFragment;
        this.savedState = bundle;
    }
}
