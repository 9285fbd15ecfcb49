/*
 * Joins ListObservable value callbacks with HostLifecycleObserver lifecycle callbacks and
 * redeclares each event with its c.s.u annotation; ON_DESTROY and attachTo keep their inherited
 * declarations.
 */
package app.resource;

import androidx.lifecycle.Lifecycle;

import app.util.observable.ListObservable;

public interface HostValueObserver<O> extends ListObservable<O>, HostLifecycleObserver {

  @Override
  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  default void onAnyEvent() {
    DefaultObserverHelpers.onAnyEvent(this);
  }

  @Override
  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  default void onCreate() {
    DefaultObserverHelpers.onCreate(this);
  }

  @Override
  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  default void onPause() {
    DefaultObserverHelpers.onPause(this);
  }

  @Override
  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  default void onResume() {
    DefaultObserverHelpers.onResume(this);
  }

  @Override
  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_START)
  default void onStart() {
    DefaultObserverHelpers.onStart(this);
  }

  @Override
  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  default void onStop() {
    DefaultObserverHelpers.onStop(this);
  }

  default void onValueChanged(O event) {
    DefaultObserverHelpers.onValueChanged(this, event);
  }

  default void onValueCleared(O event) {
    DefaultObserverHelpers.onValueCleared(this, event);
  }
}
