/*
 * Observer applied after a successful save. It resets the save item through the base class, puts
 * the saved image URI in a result bundle under "photoEditorResult", and navigates away from the
 * fragment.
 */
package app.editor.image.actions;

import android.net.Uri;
import android.os.Bundle;

import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.util.AppUtils;

public class PhotoEditorResultAction extends EditResultAction {

    public final Uri imageUri;

    public PhotoEditorResultAction(Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public void onChanged(Object target) {
        super.onChanged(target);
        EditImageFragment fragment = (EditImageFragment) target;
        Uri uri = imageUri;
        // Set the result to return the image URI that was edited
        Bundle result = new Bundle();
        // "imageUri" is the key ImageResultListener reads back, so the two strings must match.
        result.putParcelable("imageUri", uri);
        fragment.getParentFragmentManager().setFragmentResult("photoEditorResult", result);
        AppUtils.navigateUp(fragment);
    }
}
