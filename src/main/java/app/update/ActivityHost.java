/*
 * Lifecycle observer whose HostValueObserver value type is Callbacks; request takes a
 * PlayStoreAppUpdateRequest, and activityResult maps a request code and an Intent to one of the
 * UpdateResult values.
 */
package app.update;

import android.content.Intent;

import app.resource.HostValueObserver;
import app.update.playstore.PlayStoreAppUpdateRequest;

import androidx.lifecycle.OnLifecycleEvent;

public interface ActivityHost extends HostValueObserver<ActivityHost.Callbacks> {

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    void onDestroy();

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @u(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * Events a host can raise, from readiness and progress through install, dismissal, failure and
     * errors.
     */
    interface Callbacks {

        void onFailure();

        void onReady();
        void onUpdateStarted();

        void onCompleted();
        void onStatusChanged(UpdateSubject status);

        void onDismissed();
        void onInstallRequested();

        void onInstalled();
        void onProgress(long bytesDownloaded, long bytes);

        void onError(Throwable tr);

    }

    void release();

    UpdateResult activityResult(int requestCode, Intent intent);

    void request(PlayStoreAppUpdateRequest request);

}
