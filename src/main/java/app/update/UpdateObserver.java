/*
 * Joins UpdateRouter and ActivityHost and repeats their lifecycle methods with the same @u event
 * tags; onDestroy again has no tag.
 */
package app.update;

import c.s.u;

public interface UpdateObserver extends UpdateRouter, ActivityHost {

    @Override
    @u(c.s.h_2.a.ON_ANY)
    void onAnyEvent();

    @Override
    @u(c.s.h_2.a.ON_CREATE)
    void onCreate();

    @Override
    void onDestroy();

    @Override
    @u(c.s.h_2.a.ON_PAUSE)
    void onPause();

    @Override
    @u(c.s.h_2.a.ON_RESUME)
    void onResume();

    @Override
    @u(c.s.h_2.a.ON_START)
    void onStart();

    @Override
    @u(c.s.h_2.a.ON_STOP)
    void onStop();

}
