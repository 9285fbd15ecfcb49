/*
 * Wraps an ad so that every failed load is rewritten into one of two trial errors, chosen by the
 * user's current premium status. Both observeAd and loadAdInto pass the wrapped ad's results
 * through mapFailedStatus, and results that are not failures pass unchanged. A failure classified
 * as trialEndedStatus sets trialExhausted. The premium-status observer added in attachTo later
 * pushes premiumStatus into the last observed stream once the user becomes premium, and clears the
 * flag.
 */
package com.tools.screenshot.premium.reward;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.tools.screenshot.ad.DelegatingAd;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import lib.core.base.android.premium.PremiumStatusSource;
import app.resource.ComponentHost;
import app.resource.Resource;
import premium.trial.BillboardLifecycleObserver;
import premium.trial.ConnectToInternetError;
import premium.trial.TrialError;
import premium.trial.TryAgainLoadingError;

public class BillboardPremiumStatusTrialAd extends DelegatingAd implements
    BillboardLifecycleObserver {
  public static final TryAgainLoadingError premiumStatus = new TryAgainLoadingError();
  public static final ConnectToInternetError trialEndedStatus = new ConnectToInternetError();

  /**
   * Shared by the mapping path and the premium observer; compareAndSet makes the premium
   * re-emission fire at most once each time the flag is set.
   */
  public final AtomicBoolean trialExhausted = new AtomicBoolean(false);
  public final PremiumStatusSource premiumStatusSource;
  /**
   * Holds only the stream from the latest observeAd call; streams filled by loadAdInto are not
   * kept, so the re-emission never reaches them.
   */
  public MutableLiveData<AdLoadResult> mergedStatus;

  public BillboardPremiumStatusTrialAd(
      AdLifecycleObserver delegate,
      PremiumStatusSource premiumStatusSource) {
    super(delegate);
    this.premiumStatusSource = premiumStatusSource;
  }

  @Override
  public LiveData<AdLoadResult> observeAd(AdRequest adRequest) {
    LiveData<AdLoadResult> statusSource = super.observeAd(adRequest);
    MediatorLiveData<AdLoadResult> merged = new MediatorLiveData<>();
    // Every status of the wrapped ad passes through mapFailedStatus.
    merged.addSource(statusSource, status -> merged.setValue(mapFailedStatus(status)));
    return mergedStatus = merged;
  }

  @Override
  public void loadAdInto(AdRequest adRequest, MediatorLiveData<AdLoadResult> result) {
    LiveData<AdLoadResult> liveData = delegate.observeAd(adRequest);
    result.addSource(liveData, adLoadResult -> result.postValue(mapFailedStatus(adLoadResult)));
  }

  public final AdLoadResult mapFailedStatus(AdLoadResult adLoadResult) {
    if (adLoadResult.status == Resource.Status.FAILED) {
      // Classify a failed status as premiumStatus when the status of the user indicates they have
      // premium status.
      TrialError trialError = Optional.ofNullable(
          premiumStatusSource.getPremiumStatus().getValue()
      ).orElse(false) ? premiumStatus : trialEndedStatus;
      // A null premium status counts as false, so an unknown status also yields trialEndedStatus
      // and marks the trial exhausted.
      if (trialError == trialEndedStatus) {
        trialExhausted.set(true);
      }
      return AdLoadResult.failed(trialError);
    }

    return adLoadResult;
  }

  @Override
  public void attachTo(ComponentHost componentHost) {
    // The premium status source is attached to the same host before it is observed.
    super.attachTo(componentHost);

    premiumStatusSource.attachTo(componentHost);

    premiumStatusSource.getPremiumStatus().observe(componentHost, isPremium -> {
      // Once premium is gained after the trial ran out, report the premium state instead.
      if (Boolean.TRUE.equals(isPremium) && trialExhausted.compareAndSet(true, false)
          && mergedStatus != null) {
        mergedStatus.postValue(AdLoadResult.failed(premiumStatus));
      }
    });
  }
}
