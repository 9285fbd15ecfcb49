/*
 * Observer for consent coming from the consent store. A LOADED resource is wrapped in a
 * PreferenceSaveCallable and passed, with repository.executor, to Task.fromExecutor, so the
 * consent is written to preferences, and goes on to flow like any other state.
 */
package app.consent;

import androidx.lifecycle.Observer;
import app.task.Task;
import app.resource.Resource;
import app.resource.ResourceMutableLiveData;
import com.zaltaza.android.allowance.PreferenceConsentRepository;

public final class ConsentUpdateObserver implements Observer {
    public final PreferenceConsentRepository repository;
    public final ResourceMutableLiveData flow;

    public ConsentUpdateObserver(PreferenceConsentRepository repository, ResourceMutableLiveData flow) {
        this.repository = repository;
        this.flow = flow;
    }

    @Override
    public final void onChanged(Object obj) {
        PreferenceConsentRepository repository = this.repository;
        ResourceMutableLiveData flow = this.flow;
        Resource<Consent> resource = (Resource<Consent>) obj;
        if (resource.status == Resource.Status.LOADED) {
            // The returned value is not kept; the loaded consent goes on to flow as well.
            Task.fromExecutor(repository.executor, new PreferenceSaveCallable(repository, resource.data));
            flow.setValue(resource);
        } else {
            flow.setValue(resource);
        }
    }
}
