/*
 * Contract for objects bound to a ComponentHost, with one method per lifecycle event, each tagged
 * with the matching c.s.u annotation.
 */
package app.resource;

import androidx.lifecycle.Lifecycle;

public interface HostLifecycleObserver extends androidx.lifecycle.LifecycleObserver {

  default void attachTo(ComponentHost host) {
    LifecycleBindings.registerWith(this, host);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  default void onAnyEvent() {
    LifecycleBindings.onAnyEvent(this);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  default void onCreate() {
    LifecycleBindings.onCreate(this);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  default void onDestroy() {
    LifecycleBindings.onDestroy(this);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  default void onPause() {
    LifecycleBindings.onPause(this);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  default void onResume() {
    LifecycleBindings.onResume(this);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_START)
  default void onStart() {
    LifecycleBindings.onStart(this);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  default void onStop() {
    LifecycleBindings.onStop(this);
  }
}
