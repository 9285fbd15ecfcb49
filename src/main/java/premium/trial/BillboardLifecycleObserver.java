/*
 * An ad that can also load into a live data the caller merges.
 */
package premium.trial;

import androidx.lifecycle.MediatorLiveData;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;

public interface BillboardLifecycleObserver extends AdLifecycleObserver {

    void loadAdInto(AdRequest adRequest, MediatorLiveData<AdLoadResult> result);
}
