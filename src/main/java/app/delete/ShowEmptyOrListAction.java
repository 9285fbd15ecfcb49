/*
 * Follow-up step for a deletion task. A null result posts an EmptyStateAction to observerLiveData
 * through r; any other result posts a ShowUrisAction with the returned Uris.
 */
package app.delete;

import android.net.Uri;

import app.util.AppUtils;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.Collection;

public final class ShowEmptyOrListAction implements app.tasks.Continuation {

    public final DeleteMediaViewModel viewModel;

    public ShowEmptyOrListAction(DeleteMediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(app.tasks.Task task) {
        Collection<Uri> result = (Collection<Uri>) AppUtils.getResultOrNull(task);
        if (result == null) {
            viewModel.observerLiveData.postValue(new EmptyStateAction());
        } else {
            viewModel.observerLiveData.postValue(new ShowUrisAction(result));
        }
        return null;
    }
}
