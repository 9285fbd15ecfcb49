/*
 * Task continuation run after video info loads. It stores the CompressVideoInfo on the view model
 * and posts either a show-options action or an empty-options action.
 */
package app.editor.video.compress;

import com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel;

public final class CompressOptionsLoadCallback implements app.tasks.Continuation {
    public final CompressVideoViewModel viewModel;

    public CompressOptionsLoadCallback(CompressVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

        @Override
        public Object then(app.tasks.Task task) {
            CompressVideoInfo info = (CompressVideoInfo) app.util.AppUtils.getResultOrNull(task);
            // Stored even when null, so later confirm clicks find no info and do nothing.
            viewModel.compressInfo = info;
            // A non-null info goes to valueActions because ShowOptionsAction is a ValueCallback; a
            // null info posts ShowErrorAction to actions.
            if (info != null) {
                ShowOptionsAction action = new ShowOptionsAction(info);
                viewModel.valueActions.post(action);
            } else {
                ShowErrorAction action = new ShowErrorAction();
                viewModel.actions.post(action);
            }
            return null;
    }
}
