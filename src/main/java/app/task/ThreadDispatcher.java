/*
 * Runs posted work on its own HandlerThread. start2 creates the thread and a HandlerHolder for its
 * looper, and every post records its runnable in that holder so stop can remove pending callbacks
 * before it quits the thread. Repeating work reschedules itself after each run and stops once stop
 * has cleared the holder. Pausing only skips repeating runs; one-off and delayed posts still run.
 */
package app.task;

import timber.log.Timber;
import android.os.Handler;
import android.os.HandlerThread;

import app.lifecycle.DefaultLifecycleHolder;
import app.lifecycle.LifecycleHolder;

import java.util.concurrent.TimeUnit;

public class ThreadDispatcher implements ThreadScheduler {

    public final String threadName;
    /**
     * Holds only the paused flag, which repeating runnables check on each tick.
     */
    public final LifecycleHolder guard = new DefaultLifecycleHolder();

    public HandlerThread thread;
    public HandlerHolder handlerHolder;

    public ThreadDispatcher(final String threadName) {
        this.threadName = threadName;
    }

    @Override
    public void start2() {
        thread = new HandlerThread(threadName);
        thread.start();

        handlerHolder = new HandlerHolder(new Handler(thread.getLooper()));
    }

    @Override
    public void post(final Runnable runnable) {
        // Needs start2 first: before it, or after stop, handlerHolder is null and this throws
        // NullPointerException, and so do postDelayed and postRepeating.
        final HandlerHolder holder = handlerHolder;
        synchronized (holder.runnables) {
            holder.runnables.add(runnable);
        }
        holder.handler.post(runnable);
    }

    @Override
    public void stop() {
        final HandlerHolder holder = handlerHolder;
        if (holder != null) {
            synchronized (holder.runnables) {
                for (final Runnable runnable : holder.runnables) {
                    try {
                        holder.handler.removeCallbacks(runnable);
                    } catch (final Throwable t) {
                        Timber.e(t);
                    }
                }
            }

            // Clearing the holder also tells any repeating runnable that is still running not to
            // reschedule itself.
            handlerHolder = null;
        }

        final HandlerThread currentThread = thread;
        if (currentThread != null) {
            // quit drops messages still queued on the looper.
            currentThread.quit();
            thread = null;
        }
    }

    @Override
    public void postRepeating(final Runnable runnable, final long time, final TimeUnit unit) {
        final Runnable repeatingRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (!guard.isPaused()) {
                        runnable.run();
                    }
                } catch (final Throwable t) {
                    Timber.e(t);
                } finally {
                    // Reschedules in finally, so a run that throws or is paused still keeps the
                    // cycle going; with time 2 and SECONDS, the next run comes 2000 ms after this
                    // one ends.
                    final HandlerHolder holder = handlerHolder;
                    if (holder != null) {
                        synchronized (holder.runnables) {
                            holder.runnables.add(this);
                        }
                        holder.handler.postDelayed(this, unit.toMillis(time));
                    } else {
                        Timber.d("Handler is null. Can't post next runnable.");
                    }
                }
            }
        };

        final HandlerHolder holder = handlerHolder;
        synchronized (holder.runnables) {
            holder.runnables.add(repeatingRunnable);
        }
        // The first run is posted at once, not after the delay.
        holder.handler.post(repeatingRunnable);
    }

    @Override
    public void postDelayed(final Runnable runnable, final long time, final TimeUnit unit) {
        final HandlerHolder holder = handlerHolder;
        synchronized (holder.runnables) {
            holder.runnables.add(runnable);
        }
        holder.handler.postDelayed(runnable, unit.toMillis(time));
    }

    @Override
    public void pause() {
        guard.pause();
    }

    @Override
    public void resume() {
        guard.resume();
    }

    @Override
    public boolean isPaused() {
        return guard.isPaused();
    }

}
