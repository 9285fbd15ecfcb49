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
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    default void onAnyEvent() {
        ActivityHostDefaults.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        ActivityHostDefaults.onCreate(this);
    }

    @Override
    default void onDestroy() {
        ActivityHostDefaults.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        ActivityHostDefaults.onPause(this);
    }

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    default void onResume() {
        ActivityHostDefaults.onResume(this);
    }

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    default void onStart() {
        ActivityHostDefaults.onStart(this);
    }

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    default void onStop() {
        ActivityHostDefaults.onStop(this);
    }

    /**
     * Events a host can raise, from readiness and progress through install, dismissal, failure and
     * errors.
     */
    interface Callbacks {

        void onInstalled();

        void onReady();
        void onUpdateStarted();

        void onCompleted();
        void onStatusChanged(UpdateSubject status);

        void onDismissed();
        void onInstallRequested();

        void onInstalling();
        void onProgress(long bytesDownloaded, long bytes);

        void onError(Throwable tr);

    }

    void release();

    UpdateResult activityResult(int requestCode, Intent intent);

    void request(PlayStoreAppUpdateRequest request);

}
