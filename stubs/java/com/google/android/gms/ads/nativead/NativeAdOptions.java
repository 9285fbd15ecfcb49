/*
 * Stand-in for Google Mobile Ads' native ad options.
 */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
}
