/*
 * Shows the consent SDK's form and stores the consent the user gave.
 */
package com.zaltaza.android.allowance.consent.lib;

import com.zaltaza.android.allowance.AbstractConsentFormRepository;

import app.consent.ConsentStore;
import app.consent.request.ConsentFormLoadRequest;
import app.resource.Resource;
import app.resource.ResourceMutableLiveData;
import kit.consent.lib.ConsentLibClient;

/**
 * Supplies showForm for the shared consent logic by calling the consent SDK client.
 */
public class ConsentLibConsentFormRepository extends AbstractConsentFormRepository {

    public final ConsentLibClient client;

    public ConsentLibConsentFormRepository(ConsentStore consentRepository, ConsentLibClient client) {
        super(consentRepository);
        this.client = client;
    }

    @Override
    public void showForm(ConsentFormLoadRequest request, ResourceMutableLiveData<Boolean> flow) {
        // On success the consent is saved and flow answers true; on failure the error goes to
        // flow::setError.
        client.showForm(request, consent -> {
            // The save is requested before true is set, so observers of flow hear true only after
            // updateConsent has been called.
            consentRepository.updateConsent(consent);
            flow.setValue(Resource.success(true));
        }, flow::setError);
    }
}
