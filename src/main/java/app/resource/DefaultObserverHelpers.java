/*
 * Static hooks for HostValueObserver that forward each lifecycle event to the matching empty
 * LifecycleBindings method; the value-change and value-cleared hooks do nothing. There is no
 * ON_DESTROY hook here, although LifecycleBindings has one.
 */
package app.resource;

import androidx.lifecycle.Lifecycle;

public final class DefaultObserverHelpers {

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public static void onAnyEvent(HostValueObserver source) {
    // A HostValueObserver can be passed on because it extends HostLifecycleObserver.
    LifecycleBindings.onAnyEvent(source);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public static void onCreate(HostValueObserver activity) {
    LifecycleBindings.onCreate(activity);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public static void onPause(HostValueObserver activity) {
    LifecycleBindings.onPause(activity);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public static void onResume(HostValueObserver activity) {
    LifecycleBindings.onResume(activity);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_START)
  public static void onStart(HostValueObserver activity) {
    LifecycleBindings.onStart(activity);
  }

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public static void onStop(HostValueObserver activity) {
    LifecycleBindings.onStop(activity);
  }

  public static void onValueChanged(HostValueObserver observer, Object value) {}

  public static void onValueCleared(HostValueObserver observer, Object value) {}
}
