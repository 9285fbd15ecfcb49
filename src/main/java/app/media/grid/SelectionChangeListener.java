/*
 * Callback that receives a Boolean and, only when it is true, tells the fragment's
 * gridMediaViewModel that the selection changed.
 */
package app.media.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import c.a.e.b_2;

public final class SelectionChangeListener implements b_2 {

    public final CapturedMediaFragment fragment;

    public SelectionChangeListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object value) {
        Boolean result = (Boolean) value;
        // Unboxing throws NullPointerException if value is null.
        if (result) {
            fragment.gridMediaViewModel.onSelectionChanged();
        }
    }
}
