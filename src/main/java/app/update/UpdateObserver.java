/*
 * Joins UpdateRouter and ActivityHost and repeats their lifecycle methods with the same @u event
 * tags; onDestroy again has no tag.
 */
package app.update;

import androidx.lifecycle.OnLifecycleEvent;

public interface UpdateObserver extends UpdateRouter, ActivityHost {

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    void onDestroy();

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    void onStop();

}
