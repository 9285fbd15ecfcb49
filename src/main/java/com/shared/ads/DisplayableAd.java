/*
 * An ad that a screen loads and shows: its load state, and showing it once loaded.
 */
package com.shared.ads;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.shared.ads.load.AdLoadMode;

import app.ads.core.AdLoadResult;

public interface DisplayableAd {

    LiveData<AdLoadResult> getLoadState(AdLoadMode mode);

    void show(Activity activity);
}
