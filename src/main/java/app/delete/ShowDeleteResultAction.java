/*
 * Follow-up step for a Boolean check on one Uri. A true result posts a ShowUrisAction holding just
 * that Uri. A false or null result posts an EmptyStateAction.
 */
package app.delete;

import android.net.Uri;

import app.util.AppUtils;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.Collections;

public final class ShowDeleteResultAction implements app.tasks.Continuation {

    public final DeleteMediaViewModel viewModel;
    public final Uri uri;

    public ShowDeleteResultAction(DeleteMediaViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public Object then(app.tasks.Task task) {
        Object result = AppUtils.getResultOrNull(task);
        // Treating null as false means the unboxing in the next condition never meets null.
        Boolean found = (Boolean) (result != null ? result : Boolean.FALSE);
        if (found) {
            viewModel.observerLiveData.postValue(new ShowUrisAction(Collections.singletonList(uri)));
        } else {
            viewModel.observerLiveData.postValue(new EmptyStateAction());
        }
        return null;
    }
}
