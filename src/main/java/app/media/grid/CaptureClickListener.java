/*
 * Click handler that ignores the clicked view and calls checkPermissionsAndLaunch with two null
 * arguments on the fragment's videoPickerLauncher.
 */
package app.media.grid;

import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class CaptureClickListener implements View.OnClickListener {

    public final CapturedMediaFragment fragment;

    public CaptureClickListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.videoPickerLauncher.launch(null, null);
    }
}
