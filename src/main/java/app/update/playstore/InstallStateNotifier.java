/*
 * Captures one InstallState and, when applied to an ActivityHost.Callbacks, passes state.a() and
 * state.e() to onProgress as its two arguments.
 */
package app.update.playstore;

import app.update.ActivityHost;

import app.util.callback.Callback;

import com.google.android.play.core.install.InstallState;

public class InstallStateNotifier implements Callback<ActivityHost.Callbacks> {

    private final InstallState state;

    public InstallStateNotifier(InstallState state) {
        this.state = state;
    }

    @Override
    public void accept(ActivityHost.Callbacks callback) {
        callback.onProgress(state.bytesDownloaded(), state.totalBytesToDownload());
    }
}
