/*
 * Observer applied when saving fails: it re-enables the save item through the base class, then
 * shows the saving-failed message as a centered long toast.
 */
package app.editor.image.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.util.AppUtils;
import app.view.text.ResourceTextSource;

public class SaveFailedResult extends EditResultAction {

    @Override
    public void onChanged(Object target) {
        super.onChanged(target);
        EditImageFragment fragment = (EditImageFragment) target;
        AppUtils.showToastCentered(fragment.requireContext(), new ResourceTextSource(R.string.saving_image_failed));
    }
}
