/*
 * Receives onCountdownTick from CountdownListenersNotifier once, after a countdown reaches zero,
 * and not on each second.
 */
package app.countdown;

public interface CountdownListener {

    void onCountdownTick();

}
