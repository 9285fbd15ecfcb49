/*
 * Shows or hides the floating view (hidden while a screenshot or a recording starts).
 */
package app.floating;

import android.view.View;

import java.util.function.Consumer;

import app.media.recorder.api.view.floating.FloatingViewHolder;

public final class FloatingVisibilityConsumer implements Consumer<FloatingViewHolder> {

    public final boolean visible;

    public FloatingVisibilityConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void accept(FloatingViewHolder holder) {
        holder.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
