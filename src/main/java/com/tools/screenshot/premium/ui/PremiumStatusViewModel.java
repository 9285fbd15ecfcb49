/*
 * The premium screen's model. It merges the billing data (purchases and the offer), the trial's
 * time left, whether ads may load (stored consent) and the connectivity into one data object, and
 * turns each valid one into the ViewState the screen shows. Buying starts the store's purchase
 * flow; the reward of the trial's ad grants the trial (purchaser).
 */
package com.tools.screenshot.premium.ui;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tools.screenshot.premium.billingr.BillingrBillingService;
import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;
import com.zaltaza.android.allowance.PreferenceConsentRepository;
import com.zaltaza.android.wheelie.network.AbstractInternetConnectivityChecker;

import java.time.Duration;
import java.util.Optional;

import app.billing.Sku;
import app.consent.Consent;
import app.consent.PreferenceLoadCallable;
import app.mergeddata.MergedData;
import app.premium.billing.InAppPurchasesResult;
import app.premium.status.AdsLoadableConsumer;
import app.premium.status.BillingDataConsumer;
import app.premium.status.ConnectivityChangedConsumer;
import app.premium.status.PremiumStatusViewStateObserver;
import app.premium.status.TrialDurationConsumer;
import app.premium.status.state.PremiumStatusViewStateData;
import app.premium.status.state.ViewState;
import app.resource.Resource;
import app.resource.ResourceMutableLiveData;
import premium.trial.TrialDurationTracker;

public class PremiumStatusViewModel extends ViewModel {

    public final BillingrBillingService billingService;
    public final PreferencePremiumStatusTrial purchaser;
    public final AbstractInternetConnectivityChecker connectivityChecker;
    public final MergedData<PremiumStatusViewStateData> data =
            new MergedData<>(new PremiumStatusViewStateData());
    public final MediatorLiveData<Resource<InAppPurchasesResult>> purchases = new MediatorLiveData<>();
    public final MutableLiveData<Duration> trialDuration = new MutableLiveData<>();
    public final ResourceMutableLiveData<ViewState> viewState = new ResourceMutableLiveData<>();
    public final TrialDurationTracker.DurationListener durationListener = trialDuration::postValue;
    /** The purchases query asked last; a reload replaces it. */
    public LiveData<Resource<InAppPurchasesResult>> query;

    @SuppressWarnings("unchecked")
    public PremiumStatusViewModel(BillingrBillingService billingService,
                                  PreferencePremiumStatusTrial purchaser,
                                  PreferenceConsentRepository consentRepository,
                                  AbstractInternetConnectivityChecker connectivityChecker) {
        this.billingService = billingService;
        this.purchaser = purchaser;
        this.connectivityChecker = connectivityChecker;
        Optional<Consent> consent = (Optional<Consent>) new PreferenceLoadCallable(consentRepository).call();
        data.observe(purchases, BillingDataConsumer.INSTANCE);
        data.observe(trialDuration, TrialDurationConsumer.INSTANCE);
        data.observe(new MutableLiveData<>(consent.map(Resource::success).orElseGet(
                () -> Resource.error(new IllegalStateException("no consent")))), AdsLoadableConsumer.INSTANCE);
        data.observe(connectivityChecker.getConnectivity(), new ConnectivityChangedConsumer(this));
        viewState.addSource(data, new PremiumStatusViewStateObserver(this, viewState));
        purchaser.addListener(durationListener);
        trialDuration.setValue(purchaser.durationTracker.timeLeft());
        loadBillingData();
    }

    /** Asks the store again for the purchases and the offer. */
    public void loadBillingData() {
        Optional.ofNullable(query).ifPresent(purchases::removeSource);
        query = billingService.getPurchases();
        purchases.addSource(query, purchases::setValue);
    }

    /** Shows the state again for data that changed without a new value (the device got online). */
    public void onViewStateUpdated(PremiumStatusViewStateData state) {
        if (state.isValid()) {
            data.setValue(state);
        }
    }

    /** Starts the purchase flow; the result is true once it launched or a premium sku is bought. */
    public LiveData<Resource<Boolean>> purchase(Sku sku, Activity activity) {
        return billingService.isDiscounted(sku, activity);
    }

    @Override
    protected void onCleared() {
        purchaser.removeListener(durationListener);
    }
}
