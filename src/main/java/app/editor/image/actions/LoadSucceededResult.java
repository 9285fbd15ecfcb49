/*
 * Applied to the EditImageFragment once the opened image is loaded: the image is shown in the
 * editor.
 */
package app.editor.image.actions;

import android.graphics.Bitmap;

import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.lifecycle2.Observer;

public class LoadSucceededResult implements Observer {

    public final Bitmap bitmap;

    public LoadSucceededResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void onChanged(Object target) {
        EditImageFragment fragment = (EditImageFragment) target;
        fragment.getBinding().photoEditorView.getSource().setImageBitmap(bitmap);
    }
}
