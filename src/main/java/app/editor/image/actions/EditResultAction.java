/*
 * Base observer for save results. Applied to the EditImageFragment, it clears the save item's
 * action view and re-enables the item; subclasses call super first and then add their own effect.
 */
package app.editor.image.actions;

import android.view.MenuItem;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.lifecycle2.Observer;

public abstract class EditResultAction implements Observer {

    @Override
    public void onChanged(Object target) {
        EditImageFragment fragment = (EditImageFragment) target;
        MenuItem saveAction = fragment.getBinding().toolbar.getMenu().findItem(R.id.save_edited_image);
        saveAction.setActionView(null);
        saveAction.setEnabled(true);
    }
}
