/*
 * Click handler that starts the fragment's imagePickerLauncher, passing null for both arguments.
 */
package app.media.grid;

import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final CapturedMediaFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.imagePickerLauncher.launch(null, null);
    }

    public ButtonClickListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }
}
