/*
 * Consent kept in the preferences as JSON under "prefConsentV2", in front of a consent store:
 * stored consent is answered at once; without it the store is asked, and what it loads is stored.
 */
package com.zaltaza.android.allowance;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.util.concurrent.Executor;

import app.consent.Consent;
import app.consent.ConsentLoadConsumer;
import app.consent.ConsentLoadObserver;
import app.consent.ConsentRequest;
import app.consent.ConsentStore;
import app.consent.PreferenceSaveCallable;
import app.resource.ComponentHost;
import app.resource.Resource;
import app.resource.ResourceLiveData;
import app.resource.ResourceMutableLiveData;
import app.task.Task;

/**
 * Answers observeConsent from the preferences, falling back on the wrapped store, and saves
 * consent through updateConsent on an executor.
 */
public class PreferenceConsentRepository implements ConsentStore {

    /**
     * The store behind this one, asked only when nothing is stored in the preferences.
     */
    public final ConsentStore consentStore;
    public final SharedPreferences sharedPreferences;
    public final Gson jsonSerializer;
    /**
     * Public and not final, so it can be replaced; the default comes from app.tasks.Task, a
     * different class from the imported app.task.Task.
     */
    public Executor executor = app.tasks.Task.BACKGROUND_EXECUTOR;

    public PreferenceConsentRepository(ConsentStore consentStore, SharedPreferences sharedPreferences,
                                       Gson jsonSerializer) {
        this.consentStore = consentStore;
        this.sharedPreferences = sharedPreferences;
        this.jsonSerializer = jsonSerializer;
    }

    /**
     * Each call builds a new pair of live data, so each observer gets its own load.
     */
    @Override
    public LiveData<Resource<Consent>> observeConsent(ConsentRequest request) {
        ResourceLiveData<Consent> preferenceConsent = new ResourceLiveData<>();
        ResourceMutableLiveData<Consent> flow = new ResourceMutableLiveData<>();
        flow.setLoading();
        // The observer is attached before the load starts, so flow is already wired to
        // preferenceConsent when a value arrives.
        flow.addSource(preferenceConsent, new ConsentLoadObserver(this, request, flow));
        // Starts reading the stored consent into preferenceConsent.
        new ConsentLoadConsumer(this).accept(preferenceConsent);
        return flow;
    }

    @Override
    public void updateConsent(Consent consent) {
        // Hands the save to the executor and returns without waiting, so a read straight after may
        // not see the new consent yet.
        Task.fromExecutor(executor, new PreferenceSaveCallable(this, consent));
    }

    @Override
    public void attachTo(ComponentHost host) {
        // Only the wrapped store is attached to the host.
        consentStore.attachTo(host);
    }

    /**
     * This and the lifecycle callbacks below do nothing.
     */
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
