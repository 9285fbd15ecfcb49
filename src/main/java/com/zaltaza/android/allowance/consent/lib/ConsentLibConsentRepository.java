/*
 * Consent as the consent SDK client reports it, loaded on the repository's executor.
 */
package com.zaltaza.android.allowance.consent.lib;

import android.content.Context;

import com.zaltaza.android.allowance.AbstractConsentRepository;

import app.consent.Consent;
import app.consent.ConsentRequest;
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
        consentLiveData.delegate.postValue(client.loadConsent(request));
    }

    @Override
    public void updateConsent(Consent consent) {
    }

    @Override
    public void onAnyEvent() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
