/*
 * Serves consent as observable LiveData: each call creates a fresh holder, marks it loading, and
 * hands it with the request and this repository to a ConsentRepositoryCallable on the executor,
 * while subclasses fill the holder in loadConsent.
 */
package com.zaltaza.android.allowance;

import androidx.lifecycle.LiveData;

import app.consent.ConsentRepositoryCallable;
import app.consent.ConsentRequest;
import app.consent.ConsentStore;
import app.consent.Consent;
import app.resource.Resource;
import app.resource.ResourceLiveData;

import app.tasks.Task;

import java.util.concurrent.Executor;

public abstract class AbstractConsentRepository implements ConsentStore {

    /**
     * Defaults to the shared Task executor and is public so it can be swapped.
     */
    public Executor executor;

    public AbstractConsentRepository() {
        this.executor = Task.BACKGROUND_EXECUTOR;
    }

    public abstract void loadConsent(ConsentRequest request, ResourceLiveData<Consent> consentLiveData);

    @Override
    public LiveData<Resource<Consent>> observeConsent(ConsentRequest request) {
        ResourceLiveData<Consent> consentLiveData = new ResourceLiveData<>();
        // Set before the work is handed off, so the callable starts from loading.
        consentLiveData.setLoading();

        app.task.Task.fromExecutor(executor,
                new ConsentRepositoryCallable(this, request, consentLiveData));
        return consentLiveData;
    }

    // ConsentStore redeclares the lifecycle callbacks without bodies; a repository that has nothing
    // to do on them keeps these.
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
