/*
 * Contract for objects bound to a ComponentHost, with one method per lifecycle event, each tagged
 * with the matching c.s.u annotation.
 */
package app.resource;

import c.s.h_2;

public interface HostLifecycleObserver extends c.s.k_2 {

  void attachTo(ComponentHost host);

  @c.s.u(h_2.a.ON_ANY)
  void onAnyEvent();

  @c.s.u(h_2.a.ON_CREATE)
  void onCreate();

  @c.s.u(h_2.a.ON_DESTROY)
  void onDestroy();

  @c.s.u(h_2.a.ON_PAUSE)
  void onPause();

  @c.s.u(h_2.a.ON_RESUME)
  void onResume();

  @c.s.u(h_2.a.ON_START)
  void onStart();

  @c.s.u(h_2.a.ON_STOP)
  void onStop();
}
