/*
 * What the photo editor's toolbar and back key do. Leaving shows the tools again when the filters
 * are shown; with edits made it asks whether to save them first; else it leaves. Saving turns the
 * save item into a progress bar and draws the edited image; the bitmap is then saved by the view
 * model, and a failure to draw is shown at once.
 */
package app.editor.image.actions;

import android.graphics.Bitmap;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.util.AppUtils;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import timber.log.Timber;

public class EditImageActions {

    public final EditImageFragment fragment;

    public EditImageActions(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    public void exit() {
        if (fragment.getBinding().toolsList.getAdapter() == fragment.filterPanel.options) {
            fragment.getBinding().toolsList.setAdapter(fragment.optionsPanel.options);
            fragment.getBinding().toolbar.setTitle(null);
        } else if (fragment.canvas.addedViews.isEmpty()) {
            AppUtils.navigateUp(fragment);
        } else {
            new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.save_edits_message)
                    .setPositiveButton(R.string.save, new SaveClickListener(this))
                    .setNegativeButton(R.string.exit, new ExitConfirmListener(this))
                    .show();
        }
    }

    public void save(MenuItem item) {
        item.setActionView(new ProgressBar(fragment.requireContext()));
        item.setEnabled(false);
        SaveOptionsHolder holder = new SaveOptionsHolder(fragment.canvas);
        holder.processor.saveAsBitmap(SaveOptionsHolder.DEFAULT_OPTIONS,
                new SaveCallbackWrapper(holder, new PhotoEditor.OnSaveBitmap() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        fragment.viewModel.save(bitmap);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        Timber.e(exception);
                        new SaveFailedResult().onChanged(fragment);
                    }
                }));
    }
}
