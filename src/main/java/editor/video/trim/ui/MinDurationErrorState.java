/*
 * State for a trim rejected with a VideoEditException. It restores the content view through
 * TrimUiState, then shows a long centered toast with the select_min_trim_duration_msg text.
 */
package editor.video.trim.ui;

import app.lifecycle2.Observer;
import app.util.AppUtils;
import app.view.text.ResourceTextSource;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

public class MinDurationErrorState extends TrimUiState {
    public static final Observer INSTANCE = new MinDurationErrorState();

    @Override
    public void onChanged(Object o) {
        super.onChanged(o);
        AppUtils.showToastCentered(((TrimVideoFragment) o).requireContext(), new ResourceTextSource(R.string.select_min_trim_duration_msg));
    }
}
