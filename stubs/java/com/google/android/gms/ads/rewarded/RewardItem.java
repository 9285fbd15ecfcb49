/*
 * Stand-in for Google Mobile Ads' reward of a rewarded ad: its amount and type.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
