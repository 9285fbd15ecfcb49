/*
 * Puts a view model in front of a share presenter so that the screen's work is held apart from the
 * view. Argument parsing runs through LoadShareArgsCallable, with the outcome handed to
 * ShareArgsResultHandler. Share requests go to the use case wrapped in a ShareMediaCallback. Share
 * options and host attachment are forwarded to the use case unchanged, while lifecycle events go
 * to the interface's default methods.
 */
package com.tools.screenshot.media.share;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle2.ObserverViewModel;

import app.resource.ComponentHost;

import app.media.share.LoadShareArgsCallable;
import app.media.share.ShareArgsResultHandler;
import app.media.share.ShareMediaCallback;
import app.media.share.ShareMediaFragmentArgs;
import app.media.share.SharePresenter;

import app.share.options.ShareOptionsListener;
import app.subscribe.ShareMediaSubscriber;

public class ShareMediaViewModel extends ObserverViewModel
    implements SharePresenter {

  public final SharePresenter useCase;

  public ShareMediaViewModel(SharePresenter useCase) {
    this.useCase = useCase;
  }

  @Override
  public ShareMediaFragmentArgs fromBundle(Bundle bundle) {
    // Always returns null right away. The parsed arguments come back only through
    // ShareArgsResultHandler, so callers must not use the return value.
    app.tasks.Task.callBackground(new LoadShareArgsCallable(this, bundle))
        .continueWith(new ShareArgsResultHandler(this), app.tasks.Task.executorService, null);
    return null;
  }

  @Override
  public void showShareOptions(Context context, ShareOptionsListener navigator) {
    useCase.showShareOptions(context, navigator);
  }

  @Override
  public void attachTo(ComponentHost componentHost) {
    useCase.attachTo(componentHost);
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public void onAnyEvent() {
    SharePresenter.super.onAnyEvent();
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void onCreate() {
    SharePresenter.super.onCreate();
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    SharePresenter.super.onDestroy();
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    SharePresenter.super.onPause();
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    SharePresenter.super.onResume();
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    SharePresenter.super.onStart();
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    SharePresenter.super.onStop();
  }

  @Override
  public void subscribe(ShareMediaSubscriber provider) {
    // The provider argument is not passed on; the use case is given a ShareMediaCallback built
    // around this view model instead.
    useCase.subscribe(new ShareMediaCallback(this));
  }
}
