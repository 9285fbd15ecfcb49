/*
 * Makes the ad that a screen shows, for an ad unit.
 */
package app.ad;

import android.content.Context;

import com.shared.ads.DisplayableAd;

public interface AdFactory {
    DisplayableAd create(Context context, String adUnitId);
}
