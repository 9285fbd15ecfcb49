/*
 * Runs one step of an on-screen countdown, posted again and again on the view's handler. It lowers
 * the remaining seconds, shows the new number and reposts the view's tick runnable, or it ends the
 * countdown and, when the count ran down to zero, schedules the listener notification.
 */
package app.countdown;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;

public final class CountdownTicker implements Runnable {

    public final CountDownView countDownView;

    public CountdownTicker(CountDownView countDownView) {
        this.countDownView = countDownView;
    }

    @Override
    public void run() {
        CountDownView view = this.countDownView;
        // This is a pre-decrement: from 3 the ticks show 2, then 1, and the third tick reaches 0
        // and ends. A cancel takes effect at the next tick.
        boolean continueCount = --view.remainingSeconds > 0 && view.cancelled.get() == false;
        if (continueCount) {
            view.setText(String.valueOf(view.remainingSeconds));
            view.handler.postDelayed(view.tickRunnable, CountDownView.TICK_INTERVAL_MS);
        } else {
            view.finish();
            // If the countdown is cancelled with 2 seconds left, the count here is 1, so listeners
            // are not told. They hear only when the count reaches zero, half a second after
            // finish.
            if (view.remainingSeconds <= 0) {
                view.handler.postDelayed(new CountdownListenersNotifier(view), 500L);
            }
        }

    }
}
