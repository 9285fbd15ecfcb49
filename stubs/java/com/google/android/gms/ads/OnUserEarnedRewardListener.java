/*
 * Stand-in for Google Mobile Ads' listener told of the reward a rewarded ad earned.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem item);
}
