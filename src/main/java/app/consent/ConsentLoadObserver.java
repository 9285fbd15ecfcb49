/*
 * Observer for the consent read from preferences. A LOADED resource is passed straight to flow.q.
 * Any other state makes the flow also observe the consent store for the same request. Store
 * updates are then handled by ConsentUpdateObserver, which hands loaded consent to
 * PreferenceSaveCallable for storing in preferences.
 */
package app.consent;

import androidx.lifecycle.Observer;
import app.resource.Resource;
import app.resource.ResourceMutableLiveData;
import com.zaltaza.android.allowance.PreferenceConsentRepository;

public final class ConsentLoadObserver implements Observer {

    public final PreferenceConsentRepository repository;
    public final ConsentRequest request;
    public final ResourceMutableLiveData flow;

    public ConsentLoadObserver(PreferenceConsentRepository repository, ConsentRequest request, ResourceMutableLiveData flow) {
        this.repository = repository;
        this.request = request;
        this.flow = flow;
    }

    @Override
    public final void onChanged(final Object obj) {
        PreferenceConsentRepository repository = this.repository;
        ConsentRequest consentRequest = this.request;
        ResourceMutableLiveData flow = this.flow;

        Resource<Consent> preferenceConsent = (Resource<Consent>) obj;
        if (preferenceConsent.status == Resource.Status.LOADED) {
            flow.setValue(preferenceConsent);
        } else {
            flow.addSource(repository.consentStore.observeConsent(consentRequest), new ConsentUpdateObserver(repository, flow));
        }
    }
}
