/*
 * Callback that receives a Boolean and, only when it is true, tells the fragment's
 * gridMediaViewModel that the selection changed.
 */
package app.media.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import androidx.activity.result.ActivityResultCallback;

public final class SelectionChangeListener implements ActivityResultCallback<Boolean> {

    public final CapturedMediaFragment fragment;

    public SelectionChangeListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean value) {
        Boolean result = (Boolean) value;
        // Unboxing throws NullPointerException if value is null.
        if (result) {
            fragment.gridMediaViewModel.getItems();
        }
    }
}
