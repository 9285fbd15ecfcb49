/*
 * Applied to the EditImageFragment, it shows the loading_media_failed_message string as a centered
 * long toast.
 */
package app.editor.image.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.lifecycle2.Observer;
import app.util.AppUtils;
import app.view.text.ResourceTextSource;

/**
 * Observer that shows a message when loading the media failed.
 */
public class LoadFailedResult implements Observer {

    public LoadFailedResult(int messageRes) {

    }

    @Override
    public void onChanged(Object target) {
        EditImageFragment fragment = (EditImageFragment) target;
        // The toast uses the application context obtained from the fragment rather than the
        // fragment itself.
        AppUtils.showToastCentered(
                fragment.requireContext().getApplicationContext(),
                new ResourceTextSource(R.string.loading_media_failed_message));
    }
}
