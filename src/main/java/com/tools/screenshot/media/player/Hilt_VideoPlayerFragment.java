/*
 * Base for the video player fragment that gives it a wrapped context and injects it once, on first
 * attach. Both onAttach overloads call injectIfNecessary. That method builds a
 * FragmentContextWrapper around the base context, then gets the lazily created fragment component
 * and calls attachTo on it with this fragment. getContext and the layout inflater both expose the
 * wrapper rather than the raw context, so inflated views and lookups go through it. The Activity
 * overload also checks that a second attach targets the same activity.
 */
package com.tools.screenshot.media.player;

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

import app.player.binding.PlayerFragmentListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VideoPlayerFragment extends FullscreenFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach, and getContext returns it, so getContext gives null before
     * then.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // This is a non-final override of Fragment.getContext()
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    public final void injectIfNecessary() {
        // Only the first attach builds the wrapper and injects. Later attaches find a non-null
        // wrapper and do nothing.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((PlayerFragmentListener) generatedComponent()).attachTo((VideoPlayerFragment) this);
            }
        }
    }

    // This method does validation then delegates to injectIfNecessary().
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is the one attaching now. A different activity means the fragment outlived its host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    // This is a non-final override of Fragment.onAttach(Context).
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity: the volatile field plus the inner check
        // under componentManagerLock create exactly one FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
