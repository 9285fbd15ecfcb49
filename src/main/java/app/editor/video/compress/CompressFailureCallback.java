/*
 * Task continuation that ends a compression run: it clears isCompressing, then posts an Observer
 * action for the view.
 */
package app.editor.video.compress;

import app.lifecycle2.Observer;

import com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel;

public final class CompressFailureCallback implements app.tasks.Continuation {
    public final CompressVideoViewModel viewModel;

    public CompressFailureCallback(CompressVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

        @Override
        public Object then(app.tasks.Task task) {
            // Cleared first so the flag is reset whichever action is posted below.
            viewModel.started.set(false);
            Object fallback = new ResetStateAction();
            Object result = app.util.AppUtils.getResultOrNull(task);
            // A null value from c.e0.f_2.o falls back to ResetStateAction, which shows the error
            // state; a non-null value must be an Observer or the cast fails.
            Observer action = (Observer) (result != null ? result : fallback);
            viewModel.actions.post(action);
            return null;
    }
}
