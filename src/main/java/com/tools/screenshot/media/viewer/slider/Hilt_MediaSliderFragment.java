/*
 * Base for the slider fragment; it wraps its context and layout inflater in Hilt wrappers and
 * injects the fragment on attach. Both onAttach overloads call injectOnce. injectOnce creates the
 * context wrapper only on the first call and runs injection once, guarded by the injected flag.
 * getContext returns that wrapper, so it is null until the first attach.
 */
package com.tools.screenshot.media.viewer.slider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.fullscreen.FullscreenFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.media.slider.MediaSliderFragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MediaSliderFragment extends FullscreenFragment implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper fragmentContext;
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater from V0 so views inflated through it see the fragment's wrapped
        // context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity base: one manager per fragment, published
        // through the volatile field.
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
    public Context getContext() {
        // Returns the wrapper rather than the host context; null before injectOnce has run.
        if (super.getContext() == null) {
            return null;
        }
        return fragmentContext;
    }

    public final void injectOnce() {
        // Later attaches keep the first wrapper and skip injection, so calling this from both
        // onAttach overloads is harmless.
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((MediaSliderFragmentComponent) this.generatedComponent()).inject((MediaSliderFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = this.fragmentContext;
        // Fails when an earlier wrapper belongs to a different activity than the one attaching
        // now, which happens if the fragment outlives its activity.
        Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }
}
