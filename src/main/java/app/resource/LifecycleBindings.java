/*
 * Static helpers: registerWith adds an observer through the host's c() result, and each annotated
 * method is an empty hook for one lifecycle event.
 */
package app.resource;

import c.s.h_2;

public final class LifecycleBindings {

  public static void registerWith(HostLifecycleObserver observer, ComponentHost host) {
    // Registration goes through the host itself, so a null host throws NullPointerException here.
    host.c().a(observer);
  }

  /**
   * All hooks here do nothing, and DefaultObserverHelpers forwards to them, so code added here
   * runs for those observers as well.
   */
  @c.s.u(h_2.a.ON_ANY)
  public static void onAnyEvent(HostLifecycleObserver source) {}

  @c.s.u(h_2.a.ON_CREATE)
  public static void onCreate(HostLifecycleObserver activity) {}

  @c.s.u(h_2.a.ON_DESTROY)
  public static void onDestroy(HostLifecycleObserver source) {}

  @c.s.u(h_2.a.ON_PAUSE)
  public static void onPause(HostLifecycleObserver activity) {}

  @c.s.u(h_2.a.ON_RESUME)
  public static void onResume(HostLifecycleObserver activity) {}

  @c.s.u(h_2.a.ON_START)
  public static void onStart(HostLifecycleObserver activity) {}

  @c.s.u(h_2.a.ON_STOP)
  public static void onStop(HostLifecycleObserver activity) {}
}
