/*
 * Decides whether the consent form is shown for a request: once the consent repository has
 * loaded the user's consent, a status among the request's statuses shows the form (or, for a
 * request with loadFormOnClose set, answers true so that the form is shown on request); any other
 * status answers false. A consent that could not be loaded fails the request.
 */
package com.zaltaza.android.allowance;

import androidx.lifecycle.LiveData;

import java.util.Optional;

import app.consent.Consent;
import app.consent.ConsentFormObserver;
import app.consent.ConsentListener;
import app.consent.ConsentMatchFunction;
import app.consent.ConsentStore;
import app.consent.ConsentViewModel;
import app.consent.ValueExtractor;
import app.consent.request.ConsentFormLoadRequest;
import app.resource.ComponentHost;
import app.resource.Resource;
import app.resource.ResourceMutableLiveData;

public abstract class AbstractConsentFormRepository implements ConsentViewModel {

    public final ConsentStore consentRepository;
    public ConsentFormLoadRequest request;
    public ConsentListener listener;

    public AbstractConsentFormRepository(ConsentStore consentRepository) {
        this.consentRepository = consentRepository;
    }

    @Override
    public LiveData<Resource<Boolean>> observeConsentState(ConsentFormLoadRequest request) {
        this.request = request;
        ResourceMutableLiveData<Boolean> flow = new ResourceMutableLiveData<>();
        flow.setLoading();
        flow.addSource(consentRepository.observeConsent(request.consentLoadRequest),
                new ConsentFormObserver(this, flow));
        return flow;
    }

    public void loadConsent(Resource<Consent> consent, ResourceMutableLiveData<Boolean> flow) {
        if (consent.status == Resource.Status.FAILED) {
            flow.setError(consent.error);
        } else if (consent.status == Resource.Status.LOADED) {
            boolean show = (Boolean) Optional.ofNullable(request).map(ValueExtractor.INSTANCE)
                    .map(new ConsentMatchFunction(consent)).orElse(false);
            if (show && request.loadFormOnClose) {
                flow.setValue(Resource.success(true));
            } else if (show) {
                showForm(request, flow);
            } else {
                flow.setValue(Resource.success(false));
            }
        }
    }

    /** Shows the form for the request and answers true once it has closed. */
    public abstract void showForm(ConsentFormLoadRequest request, ResourceMutableLiveData<Boolean> flow);

    @Override
    public void setListener(ConsentListener listener) {
        this.listener = listener;
    }

    @Override
    public void attachTo(ComponentHost host) {
        consentRepository.attachTo(host);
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
