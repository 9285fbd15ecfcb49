/*
 * Contract for where consent is kept. observeConsent returns live Resource<Consent> updates for a
 * request, and updateConsent takes a new consent to store. The redeclared lifecycle methods tie
 * the store to a host lifecycle through OnLifecycleEvent annotations. ConsentLoadObserver
 * subscribes to observeConsent when no preference consent is loaded.
 */
package app.consent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import app.resource.HostLifecycleObserver;
import app.resource.Resource;

public interface ConsentStore extends HostLifecycleObserver {

    LiveData<Resource<Consent>> observeConsent(ConsentRequest request);

    void updateConsent(Consent consent);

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
}
