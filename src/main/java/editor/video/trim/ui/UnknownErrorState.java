/*
 * State published when TrimResultMapper finds an error on the task. It restores the content
 * through TrimUiState and shows a short centered toast with unknown_error_message.
 */
package editor.video.trim.ui;

import app.lifecycle2.Observer;
import app.util.AppUtils;
import app.view.text.ResourceTextSource;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

public class UnknownErrorState extends TrimUiState {
    public static final Observer INSTANCE = new UnknownErrorState();

    @Override
    public void onChanged(Object o) {
        super.onChanged(o);
        AppUtils.showToastCentered(((TrimVideoFragment) o).requireContext(), new ResourceTextSource(R.string.unknown_error_message));
    }
}
