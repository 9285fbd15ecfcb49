/*
 * Presenter contract for the share screen: it builds ShareMediaFragmentArgs from a Bundle, shows
 * share options to a listener, and accepts a ShareMediaSubscriber. Its lifecycle methods carry
 * androidx OnLifecycleEvent annotations, so once an implementation is registered as an observer,
 * each method runs on the matching lifecycle event.
 */
package app.media.share;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.resource.HostLifecycleObserver;
import app.share.options.ShareOptionsListener;
import app.subscribe.ShareMediaSubscriber;

public interface SharePresenter extends HostLifecycleObserver {

    ShareMediaFragmentArgs fromBundle(Bundle args);

    void showShareOptions(Context context, ShareOptionsListener callback);

    void subscribe(ShareMediaSubscriber subscriber);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    /**
     * ON_ANY makes onAnyEvent run on every lifecycle event, in addition to the method for that
     * specific event.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
