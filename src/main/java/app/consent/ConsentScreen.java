/*
 * Contract for a screen that observes ScreenEvent values and reacts to lifecycle events.
 * ScreenEvent is an empty marker type that showEvent and hideEvent receive. The redeclared
 * lifecycle methods carry OnLifecycleEvent annotations naming the event each one handles.
 */
package app.consent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.resource.HostValueObserver;

public interface ConsentScreen extends HostValueObserver<ConsentScreen.ScreenEvent> {

    interface ScreenEvent {

    }

    void showEvent(ScreenEvent event);

    void hideEvent(ScreenEvent event);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    /**
     * onDestroy carries no annotation here, unlike in ConsentViewModel and ConsentStore.
     */
    @Override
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
