/*
 * Joins ListObservable value callbacks with HostLifecycleObserver lifecycle callbacks and
 * redeclares each event with its c.s.u annotation; ON_DESTROY and attachTo keep their inherited
 * declarations.
 */
package app.resource;

import c.s.h_2;

import app.observable.ListObservable;

public interface HostValueObserver<O> extends ListObservable<O>, HostLifecycleObserver {

  @Override
  @c.s.u(h_2.a.ON_ANY)
  void onAnyEvent();

  @Override
  @c.s.u(h_2.a.ON_CREATE)
  void onCreate();

  @Override
  @c.s.u(h_2.a.ON_PAUSE)
  void onPause();

  @Override
  @c.s.u(h_2.a.ON_RESUME)
  void onResume();

  @Override
  @c.s.u(h_2.a.ON_START)
  void onStart();

  @Override
  @c.s.u(h_2.a.ON_STOP)
  void onStop();

  @Override
  void onValueChanged(O event);

  @Override
  void onValueCleared(O event);
}
