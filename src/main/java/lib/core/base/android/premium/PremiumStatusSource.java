/*
 * What the trial ad asks when its ad fails to load: whether trying again can help (true while
 * the device is online). AbstractInternetConnectivityChecker answers it from the connectivity.
 */
package lib.core.base.android.premium;

import androidx.lifecycle.LiveData;

import app.resource.HostLifecycleObserver;

public interface PremiumStatusSource extends HostLifecycleObserver {

    LiveData<Boolean> getPremiumStatus();
}
