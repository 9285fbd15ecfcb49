/*
 * The rewarded-ad trial as a screen follows it: the reward a rewarded ad earns extends the trial,
 * and while updates are on, the listeners hear how long the trial has left.
 */
package premium.trial;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import app.resource.HostLifecycleObserver;

public interface TrialLifecycleObserver extends HostLifecycleObserver, OnUserEarnedRewardListener {

    void clearListeners();

    void addListener(TrialDurationTracker.DurationListener listener);

    void removeListener(TrialDurationTracker.DurationListener listener);

    void setTrialActive(boolean isActive);
}
