/*
 * Consent as the consent SDK client reports it, loaded on the repository's executor.
 */
package com.zaltaza.android.allowance.consent.lib;

import android.content.Context;

import com.zaltaza.android.allowance.AbstractConsentRepository;

import app.consent.Consent;
import app.consent.ConsentRequest;
import app.consent.request.ConsentLoadRequest;
import app.resource.ResourceLiveData;
import kit.consent.lib.ConsentLibClient;

public class ConsentLibConsentRepository extends AbstractConsentRepository {

    public final Context context;
    public final ConsentLibClient client;

    public ConsentLibConsentRepository(Context context, ConsentLibClient client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public void loadConsent(ConsentRequest request, ResourceLiveData<Consent> consentLiveData) {
        client.loadConsent((ConsentLoadRequest) request, consentLiveData.delegate::setValue, consentLiveData::setError);
    }

    /** The app stores consent in the PreferenceConsentRepository in front of this one. */
    @Override
    public void updateConsent(Consent consent) {
    }
}
