/*
 * Lifecycle observer whose HostValueObserver value type is Callbacks; request takes a
 * PlayStoreAppUpdateRequest, and activityResult maps a request code and an Intent to one of the
 * UpdateResult values.
 */
package app.update;

import android.content.Intent;

import app.resource.HostValueObserver;
import app.update.playstore.PlayStoreAppUpdateRequest;

import c.s.u;

public interface ActivityHost extends HostValueObserver<ActivityHost.Callbacks> {

    @Override
    @u(c.s.h_2.a.ON_ANY)
    void onAnyEvent();

    @Override
    @u(c.s.h_2.a.ON_CREATE)
    void onCreate();

    @Override
    void onDestroy();

    @Override
    @u(c.s.h_2.a.ON_PAUSE)
    void onPause();

    @Override
    @u(c.s.h_2.a.ON_RESUME)
    void onResume();

    @Override
    @u(c.s.h_2.a.ON_START)
    void onStart();

    @Override
    @u(c.s.h_2.a.ON_STOP)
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
