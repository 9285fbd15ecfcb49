/*
 * The emoji dialog's view: a grid of emoji.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EmojiPanelBinding implements ViewBinding {

    /**
     * The grid is also the root, so getRoot returns this same view and the binding holds no other
     * view.
     */
    public final RecyclerView recyclerView;

    public EmojiPanelBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return recyclerView;
    }
}
