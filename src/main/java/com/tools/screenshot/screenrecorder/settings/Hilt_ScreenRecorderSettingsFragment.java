/*
 * Adds Hilt injection to the screen-recorder settings fragment. On attach, the fragment's context
 * is wrapped once and the component is asked to inject the concrete subclass. The component
 * manager is created lazily under a lock. getContext returns the wrapped context, and both the
 * layout inflater and the ViewModel factory are built on top of the component.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BasePreferenceFragment;
import app.screenrecorder.settings.SettingsFragmentCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ScreenRecorderSettingsFragment extends BasePreferenceFragment implements GeneratedComponentManager {

    /**
     * Stays null until the first inject call; getContext returns this field, so it gives null
     * before attachment.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked lazy creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection if the context wrapper is ever recreated.
     */
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // The check is done again inside the lock so two racing threads cannot both create a
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated by this fragment see the fragment-scoped
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    /**
     * Does nothing once componentContext is set, so repeated onAttach calls inject only once; the
     * cast assumes this object is always a ScreenRecorderSettingsFragment.
     */
    public final void inject(){
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((SettingsFragmentCallback) generatedComponent()).apply((ScreenRecorderSettingsFragment) this);
            }
        }
    }

    @CallSuper
    @SuppressWarnings("deprecation")
    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity while it still holds the
        // old wrapped context.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }
}
