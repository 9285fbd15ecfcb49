/*
 * Keeps a reward-based trial whose expiry time is stored as epoch millis in SharedPreferences.
 * Earning a reward writes a new expiry time. While the component is started, a preference listener
 * sees that write and calls refreshTrialState, which reads the expiry off the calling thread and
 * then restarts the duration tracker. The tracker runs only when setTrialActive has enabled
 * updates. It is stopped on pause and on stop, and restarted on resume.
 */
package com.tools.screenshot.premium.reward;

import timber.log.Timber;
import android.content.SharedPreferences;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import lib.core.base.android.task.ContinuationAdapter;
import app.task.Task;
import premium.trial.TrialDurationTracker;
import premium.trial.TrialLifecycleObserver;

public class PreferencePremiumStatusTrial implements TrialLifecycleObserver,
    SharedPreferences.OnSharedPreferenceChangeListener {
  public final TrialDurationTracker durationTracker;
  public final SharedPreferences prefs;
  public boolean durationUpdatesEnabled = false;

  public PreferencePremiumStatusTrial(SharedPreferences prefs,
      TrialDurationTracker durationTracker) {
    this.prefs = prefs;
    this.durationTracker = durationTracker;
    // Links the tracker back to this instance before any listener or start call can reach it.
    this.durationTracker.trial = this;
  }

  @Override
  public void clearListeners() {
    this.durationTracker.listeners.clearListeners();
  }

  public ZonedDateTime getRewardExpireTime() {
    // With no reward ever stored, the default 0 gives the Unix epoch in UTC.
    long rewardExpireTime = this.prefs.getLong("pref_key_reward_expire_date_time", 0L);

    return ZonedDateTime.from(Instant
        .ofEpochMilli(rewardExpireTime)
        .atZone(ZoneOffset.UTC));
  }

  @Override
  public void addListener(TrialDurationTracker.DurationListener listener) {
    this.durationTracker.listeners.addListener(listener);
  }

  @Override
  public void removeListener(TrialDurationTracker.DurationListener listener) {
    this.durationTracker.listeners.removeListener(listener);
  }

  @Override
  public void onUserEarnedReward(RewardItem item) {
    Timber.i("onUserEarnedReward rewardItem=%s", item);
    // The expiry is the time from c.e0.f_2.L() plus item.T() minutes; for example, item.T() of 30
    // stores that time plus 1,800,000 ms.
    long rewardStartMillis = app.util.AppUtils.nowUtc().plus(Duration.ofMinutes(item.getAmount()))
        .toInstant()
        .toEpochMilli();

    SharedPreferences prefs = this.prefs;
    // apply() writes asynchronously; while started, the change listener then sees this key change
    // and refreshes the tracker.
    prefs.edit()
        .putLong("pref_key_reward_expire_date_time", rewardStartMillis)
        .apply();
  }

  @Override
  public void onPause() {
    Timber.v("onPause");
    this.durationTracker.stopTracker();
  }

  public final void refreshTrialState() {
    Task trialState = Task.fromCallable(this::getRewardExpireTime);
    // Once the expiry time has been read, the duration tracker is (re)started.
    trialState.task.continueWith(new ContinuationAdapter(expireTime -> startDurationTracker()), app.tasks.Task.BACKGROUND_EXECUTOR,
        null);
  }

  @Override
  public void onResume() {
    Timber.v("onResume");
    startDurationTracker();
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    if ("pref_key_reward_expire_date_time".equals(key)) {
      Timber.d("pref=%s changed", "pref_key_reward_expire_date_time");
      refreshTrialState();
    }
  }

  @Override
  public void onStart() {
    Timber.v("onStart");
    // The listener is active only between onStart and onStop, so expiry changes made while stopped
    // only take effect when onResume starts the tracker again.
    this.prefs.registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  public void onStop() {
    Timber.v("onStop");
    this.durationTracker.stopTracker();
    this.prefs.unregisterOnSharedPreferenceChangeListener(this);
  }

  public final void startDurationTracker() {
    if (this.durationUpdatesEnabled) {
      TrialDurationTracker durationTracker = this.durationTracker;
      // A non-null future means a schedule already exists, so repeated resumes or preference
      // changes never start a second thread.
      if (durationTracker.future == null) {
        Timber.d("starting duration tracker thread");
        // Reset before scheduling, because the first run has zero delay.
        durationTracker.stopped.set(false);
        // The tracker runs itself once per second on its own single thread.
        durationTracker.future = (durationTracker.executor =
            Executors.newSingleThreadScheduledExecutor())
            .scheduleAtFixedRate(durationTracker, 0L, 1L, TimeUnit.SECONDS);
      } else {
        Timber.d("duration thread is already running.");
      }
    } else {
      Timber.d("receiveDurationLeftUpdates=false. Skipping duration tracker start.");
    }
  }

  @Override
  public void setTrialActive(boolean isActive) {
    // Enabling alone starts nothing; refreshTrialState does that, and with isActive false it only
    // logs the skip.
    this.durationUpdatesEnabled = isActive;

    refreshTrialState();
  }
}
