/*
 * Holds one error and forwards it to onError of each ActivityHost.Callbacks it is applied to.
 */
package app.update.playstore;

import app.update.ActivityHost;

import app.util.callback.Callback;

public class ErrorNotifier implements Callback<ActivityHost.Callbacks> {

    private final Throwable error;

    public ErrorNotifier(Throwable error) {
        this.error = error;
    }

    @Override
    public void accept(ActivityHost.Callbacks callbacks) {
        callbacks.onError(error);
    }
}
