/*
 * Stand-in for Google Mobile Ads' media of a native ad.
 */
package com.google.android.gms.ads;

public interface MediaContent {
}
