/*
 * Injection base for MainFragment, built on BaseFragment. The first onAttach wraps the base
 * context in a FragmentContextWrapper and casts the lazily built component to
 * MainFragment_GeneratedInjector to inject the MainFragment instance. getContext returns only the
 * wrapper, so it yields null before attach. Inflaters get the same wrapping. The
 * FragmentComponentManager is built under componentLock with double-checked locking, and view
 * model defaults come from CollectionUtils.getFragmentFactory.
 */
package com.tools.screenshot.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.home.handlers.MainFragmentListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.tools.screenshot.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainFragment<VB extends ViewBinding>
    extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
  public ContextWrapper fragmentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @SuppressWarnings("EarlyReturnFromVoidMethod")
  public final void injectIfNeeded() {
    // Only the first call, while fragmentContext is still null, gets past this branch; the
    // injected flag below is a second guard against running onMainFragmentReady twice.
    if (fragmentContext == null) {
      Context baseContext = super.getContext();
      this.fragmentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
    } else {
      return;
    }
    if (!injected) {
      injected = true;
      ((MainFragmentListener) generatedComponent()).onMainFragmentReady((MainFragment) this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    return fragmentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the existing wrapper belongs to the same activity
    // being attached now.
    Preconditions.checkState(
        fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater from V0() becomes the base of a new FragmentContextWrapper, and the returned
    // inflater is created from that wrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check on the volatile field avoids synchronizing after the first call, and the
    // locked re-check keeps the manager unique.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
