/*
 * Static helpers: registerWith adds an observer through the host's c() result, and each annotated
 * method is an empty hook for one lifecycle event.
 */
package app.resource;

import androidx.lifecycle.Lifecycle;

public final class LifecycleBindings {

  public static void registerWith(HostLifecycleObserver observer, ComponentHost host) {
    // Registration goes through the host itself, so a null host throws NullPointerException here.
    host.getLifecycle().addObserver(observer);
  }

  /**
   * All hooks here do nothing, and DefaultObserverHelpers forwards to them, so code added here
   * runs for those observers as well.
   */
  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public static void onAnyEvent(HostLifecycleObserver source) {}

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public static void onCreate(HostLifecycleObserver activity) {}

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public static void onDestroy(HostLifecycleObserver source) {}

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public static void onPause(HostLifecycleObserver activity) {}

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public static void onResume(HostLifecycleObserver activity) {}

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_START)
  public static void onStart(HostLifecycleObserver activity) {}

  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public static void onStop(HostLifecycleObserver activity) {}
}
