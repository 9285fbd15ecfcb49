/*
 * Posts one-off, delayed and repeating runnables between start2 and stop, with pause and resume
 * coming from LifecycleHolder.
 */
package app.task;

import app.lifecycle.LifecycleHolder;

import java.util.concurrent.TimeUnit;

public interface ThreadScheduler extends LifecycleHolder {

    void start2();
    void stop();

    void post(Runnable runnable);
    void postDelayed(Runnable runnable, long time, TimeUnit unit);
    void postRepeating(Runnable runnable, long time, TimeUnit unit);

}
