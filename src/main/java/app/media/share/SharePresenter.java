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
    default void onCreate() { HostLifecycleObserver.super.onCreate(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() { HostLifecycleObserver.super.onStart(); }

    /**
     * ON_ANY makes onAnyEvent run on every lifecycle event, in addition to the method for that
     * specific event.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() { HostLifecycleObserver.super.onAnyEvent(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() { HostLifecycleObserver.super.onResume(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() { HostLifecycleObserver.super.onPause(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() { HostLifecycleObserver.super.onStop(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() { HostLifecycleObserver.super.onDestroy(); }
}
