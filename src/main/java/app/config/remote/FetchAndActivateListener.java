/*
 * Shared stateless listener that hands a finished task to f_2.I under the label fetchAndActivate;
 * RemoteConfigProvider.fetchConfig attaches it.
 */
package app.config.remote;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FetchAndActivateListener implements OnCompleteListener {
    public static final FetchAndActivateListener INSTANCE = new FetchAndActivateListener();

    @Override
    public final void onComplete(Task task) {
        AppUtils.logTaskResult(task, "fetchAndActivate");
    }
}
