/*
 * Shows the consent SDK's form on the repository's executor and stores the consent the user gave.
 */
package com.zaltaza.android.allowance.consent.lib;

import com.zaltaza.android.allowance.AbstractConsentFormRepository;

import java.util.concurrent.Executor;

import app.consent.Consent;
import app.consent.ConsentStore;
import app.consent.request.ConsentFormLoadRequest;
import app.resource.Resource;
import app.resource.ResourceMutableLiveData;
import app.task.Task;
import kit.consent.lib.ConsentLibClient;

public class ConsentLibConsentFormRepository extends AbstractConsentFormRepository {

    public final ConsentLibClient client;
    public Executor executor = app.tasks.Task.BACKGROUND_EXECUTOR;

    public ConsentLibConsentFormRepository(ConsentStore consentRepository, ConsentLibClient client) {
        super(consentRepository);
        this.client = client;
    }

    @Override
    public void showForm(ConsentFormLoadRequest request, ResourceMutableLiveData<Boolean> flow) {
        Task.fromExecutor(executor, () -> client.showForm(request)).map(shown -> {
            if (shown.getError() != null) {
                flow.setError(shown.getError());
            } else {
                consentRepository.updateConsent((Consent) shown.getResult());
                flow.setValue(Resource.success(true));
            }
            return null;
        });
    }
}
