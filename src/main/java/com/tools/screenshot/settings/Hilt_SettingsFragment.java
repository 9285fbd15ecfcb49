/*
 * Base preference fragment that wraps its context and injects the concrete SettingsFragment when
 * it is attached. Both attach paths, q1 and r1, end in inject(), which builds the context wrapper
 * once and performs the injection once. getContext returns that wrapper, so it is null before the
 * first attach. The component manager is created lazily under double-checked locking.
 */
package com.tools.screenshot.settings;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.screenshot.core.settings.SettingsFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SettingsFragment extends BasePreferenceFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public void onAttach(Activity activity) {
    // marks the attach as handled, in place of calling the superclass
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes when no wrapper exists yet or when f_2.b of the wrapper is this same
    // activity instance. A later attach to a different activity fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  public final void inject() {
    // Because of the null check, repeated attaches keep the first wrapper. The injected flag
    // limits the injection to one run, and the cast means only SettingsFragment can take that path
    // without a ClassCastException.
    if (contextWrapper == null) {
      // super.getContext is used here because the overridden getContext returns contextWrapper,
      // which is still null at this point.
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      if (!injected) {
        injected = true;
        ((SettingsFragment_GeneratedInjector) generatedComponent()).injectFragment((SettingsFragment) this);
      }
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Each call wraps the inflater from V0 in a new FragmentContextWrapper instead of reusing
    // contextWrapper.
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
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
