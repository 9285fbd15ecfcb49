/*
 * Observer that calls onCountdownFinished on the value it receives. That value must be a
 * CountdownView, or the cast fails.
 */
package app.countdown;

import app.lifecycle2.Observer;

public class CountdownFinishAction implements Observer {
    @Override
    public void onChanged(Object value) {
        ((CountdownView) value).onCountdownFinished();
    }
}
