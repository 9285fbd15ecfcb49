/*
 * Body of CountdownListener's tick for a listener that does not handle it: nothing happens.
 */
package app.countdown;

public final class CountdownListeners {

    public static void notifyListener(CountdownListener listener) {
    }
}
