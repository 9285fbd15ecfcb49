/*
 * Holds the share logic for one media item. fromBundle must run first: it validates and caches the
 * navigation arguments, and both showShareOptions and subscribe read that cache. subscribe maps
 * the media type to a mime type, builds a share request and hands it to the injected intent
 * sharer, whose callback is set to the caller's. showShareOptions instead opens the media slider
 * activity for the same uri. Lifecycle events are forwarded to the interface's default methods.
 */
package com.tools.screenshot.media.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;
import com.tools.screenshot.model.MediaType;
import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;

import app.resource.ComponentHost;

import app.sharer.ShareRequest;
import app.share.options.ShareOptionsListener;
import app.subscribe.ShareMediaSubscriber;

import app.media.share.ShareMediaFragmentArgs;
import app.media.share.SharePresenter;

import java.io.Serializable;

public class ShareMediaUseCaseImpl implements SharePresenter {

  public final IntentMediaSharer mediaSharer;
  public ShareMediaFragmentArgs args;

  public ShareMediaUseCaseImpl(IntentMediaSharer mediaSharer) {
    this.mediaSharer = mediaSharer;
  }

  /**
   * Parses only once: after the first successful call, the cached args are returned and later
   * bundles are ignored. A missing key or a null value throws IllegalArgumentException and leaves
   * args null, so the next call parses again.
   */
  @Override
  public ShareMediaFragmentArgs fromBundle(Bundle bundle) {
    if (args == null) {
      ShareMediaFragmentArgs result = new ShareMediaFragmentArgs();
      // Set so the bundle can rebuild the stored MediaType value using this app's classes.
      bundle.setClassLoader(ShareMediaFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("mediaType")) {
        throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
      }
      // MediaType is an enum, since subscribe calls ordinal on it, and every enum is Serializable,
      // so this check passes for it.
      if (!Parcelable.class.isAssignableFrom(MediaType.class)
          && !Serializable.class.isAssignableFrom(MediaType.class)) {
        throw new UnsupportedOperationException(MediaType.class.getName()
            + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MediaType mediaType = (MediaType) bundle.get("mediaType");
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      result.argsMap.put("mediaType", mediaType);
      if (!bundle.containsKey("mediaUri")) {
        throw new IllegalArgumentException("Required argument \"mediaUri\" is missing and does not have an android:defaultValue");
      }
      String mediaUri = bundle.getString("mediaUri");
      if (mediaUri == null) {
        throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
      }
      result.argsMap.put("mediaUri", mediaUri);
      args = result;
    }
    return args;
  }

  @Override
  public void showShareOptions(Context context, ShareOptionsListener navigator) {
    // Needs args from fromBundle; while args is still null this throws a NullPointerException. The
    // navigator must be a FragmentNavigationHost, because the activity is started from that host's
    // fragment.
    Uri mediaUri = Uri.parse(args.getMediaUri());
    Intent intent = new Intent(context, MediaSliderActivity.class)
        .setData(mediaUri)
        .putExtra("playVideo", false);
    navigator.getFragment().startActivity(intent);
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
  public void attachTo(ComponentHost componentHost) {
    // Binds the sharer to the host before any share request is launched through it.
    mediaSharer.attachTo(componentHost);
  }

  @Override
  public void subscribe(ShareMediaSubscriber provider) {
    // Like showShareOptions, this relies on args having been set by fromBundle.
    Uri mediaUri = Uri.parse(args.getMediaUri());
    String mimeType = null;
    // Ordinal 0 is an image, 1 a video; other media types get no mime type
    switch (args.getMediaType().ordinal()) {
      case 0:
        mimeType = "image/*";
        break;
      case 1:
        mimeType = "video/mp4";
        break;
    }
    // For a media type whose ordinal is neither 0 nor 1, mimeType is still null when it reaches
    // this line.
    com.google.common.base.Preconditions.checkNotNull(mediaUri, "Must provide media uri!");
    com.google.common.base.Preconditions.checkNotNull(mimeType, "Must provide mime type!");
    ShareRequest shareRequest = new ShareRequest(mediaUri, mimeType, null);
    shareRequest.callback = provider;
    // Copied onto the sharer before the launch below, so the sharer already holds the provider
    // when the request goes out.
    mediaSharer.shareCallback = shareRequest.callback;
    mediaSharer.shareLauncher.launch(shareRequest, null);
  }
}
