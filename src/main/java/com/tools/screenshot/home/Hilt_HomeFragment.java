/*
 * Injection base for HomeFragment. On the first attach it wraps the fragment's base context in a
 * FragmentContextWrapper and asks the fragment component to inject the HomeFragment instance.
 * getContext returns that wrapper, so it is null until an onAttach has run, and layout inflaters
 * are wrapped the same way. The component manager is created once, lazily, with double-checked
 * locking on componentLock. View models default to the factory from
 * CollectionUtils.getFragmentFactory, which wraps the superclass factory.
 */
package com.tools.screenshot.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.home.handlers.HomeFragmentListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.tools.screenshot.common.NestedMainFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HomeFragment<VB extends ViewBinding>
    extends NestedMainFragment<VB> implements GeneratedComponentManager<Object> {
  public ContextWrapper fragmentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @SuppressWarnings("EarlyReturnFromVoidMethod")
  public final void injectIfNeeded() {
    // A non-null fragmentContext means an earlier attach already wrapped the context and ran
    // injection, so every later attach returns here and injection happens at most once.
    if (fragmentContext == null) {
      Context baseContext = super.getContext();
      this.fragmentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
    } else {
      return;
    }
    if (!injected) {
      injected = true;
      ((HomeFragmentListener) generatedComponent())
          .onHomeFragmentReady((HomeFragment) this);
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
    // The condition holds on the first attach, when there is no wrapper yet, or when the stored
    // wrapper still resolves to this same activity.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once the manager exists, and the second null check under
    // componentLock stops two threads from each building a manager.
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
    // The superclass factory is passed in as the fallback that the wrapped factory is built
    // around.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
