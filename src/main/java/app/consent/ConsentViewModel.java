/*
 * Contract for the consent view model. observeConsentState gives live Resource<Boolean> updates
 * for one form load request, and setListener registers a ConsentListener. The lifecycle methods
 * are redeclared with an OnLifecycleEvent annotation for each event, including ON_DESTROY.
 */
package app.consent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import app.resource.HostLifecycleObserver;
import app.resource.Resource;
import app.consent.request.ConsentFormLoadRequest;

public interface ConsentViewModel extends HostLifecycleObserver {

    LiveData<Resource<Boolean>> observeConsentState(ConsentFormLoadRequest request);

    /**
     * ON_ANY matches every lifecycle event, so this runs alongside each specific handler.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    void setListener(ConsentListener listener);
}
