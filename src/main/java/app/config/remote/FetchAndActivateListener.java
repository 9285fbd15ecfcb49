/*
 * Shared stateless listener that hands a finished task to f_2.I under the label fetchAndActivate;
 * RemoteConfigProvider.fetchConfig attaches it.
 */
package app.config.remote;

import app.util.AppUtils;

import e.g.b.b.g.d_2;
import e.g.b.b.g.i_2;

public final class FetchAndActivateListener implements d_2 {
    public static final FetchAndActivateListener INSTANCE = new FetchAndActivateListener();

    @Override
    public final void a(i_2 task) {
        AppUtils.logTaskResult(task, "fetchAndActivate");
    }
}
