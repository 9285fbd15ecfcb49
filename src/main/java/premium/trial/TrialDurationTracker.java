/*
 * Tells the trial's listeners, once a run, how long the trial has left until its stored expiry
 * (zero once it has ended); the trial schedules it once a second while it is tracked. A run after
 * the trial ended stops the schedule.
 */
package premium.trial;

import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.AppUtils;

public class TrialDurationTracker implements Runnable {

    public PreferencePremiumStatusTrial trial;
    public final Listeners listeners = new Listeners();
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public ScheduledExecutorService executor;
    public ScheduledFuture<?> future;

    /** How long the trial has left now; zero when it has ended or never began. */
    public Duration timeLeft() {
        Duration left = Duration.between(AppUtils.nowUtc(), trial.getRewardExpireTime());
        return left.isNegative() ? Duration.ZERO : left;
    }

    @Override
    public void run() {
        if (stopped.get()) {
            return;
        }
        Duration left = timeLeft();
        for (DurationListener listener : listeners.list) {
            listener.onDurationLeft(left);
        }
        if (left.isZero()) {
            stopTracker();
        }
    }

    public synchronized void stopTracker() {
        stopped.set(true);
        if (executor != null) {
            executor.shutdownNow();
        }
        executor = null;
        future = null;
    }

    public interface DurationListener {
        void onDurationLeft(Duration left);
    }

    public static class Listeners {
        final List<DurationListener> list = new CopyOnWriteArrayList<>();

        public void addListener(DurationListener listener) {
            list.add(listener);
        }

        public void removeListener(DurationListener listener) {
            list.remove(listener);
        }

        public void clearListeners() {
            list.clear();
        }
    }
}
