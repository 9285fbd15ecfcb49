/*
 * Observer that forwards every emitted Resource to the repository's loadConsent, together with the
 * captured flow, so each change reaches loadConsent with the same target live data.
 */
package app.consent;

import androidx.lifecycle.Observer;
import app.resource.Resource;
import app.resource.ResourceMutableLiveData;
import com.zaltaza.android.allowance.AbstractConsentFormRepository;

public final class ConsentFormObserver implements Observer {
    public final AbstractConsentFormRepository repository;
    public final ResourceMutableLiveData flow;

    public ConsentFormObserver(AbstractConsentFormRepository repository, ResourceMutableLiveData flow) {
        this.repository = repository;
        this.flow = flow;
    }

    @Override
    public final void onChanged(Object obj) {
        AbstractConsentFormRepository repository = this.repository;
        ResourceMutableLiveData flow = this.flow;
        repository.loadConsent((Resource) obj, flow);
    }
}
