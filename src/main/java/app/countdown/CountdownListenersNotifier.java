/*
 * Tells every listener on the countdown view that the count has reached zero. CountdownTicker
 * posts it on the view's handler with a 500 ms delay.
 */
package app.countdown;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;

public final class CountdownListenersNotifier implements Runnable {

    public final CountDownView countDownView;

    public CountdownListenersNotifier(CountDownView countDownView) {
        this.countDownView = countDownView;
    }

    @Override
    public void run() {
        CountDownView countDownView = this.countDownView;
        // Listeners are called in the iteration order of the view's listeners collection, on the
        // handler's thread.
        for (CountdownListener listener : countDownView.listeners) {
            listener.onCountdownTick();
        }
    }
}
