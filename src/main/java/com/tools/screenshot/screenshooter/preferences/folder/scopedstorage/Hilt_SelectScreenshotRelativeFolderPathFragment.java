/*
 * Attaches a dependency-injection component to the screenshot folder picker and routes the
 * fragment's context, layout inflater and view-model factory through it. On the first onAttach,
 * initializeComponentContext wraps the host context once and injects the concrete
 * SelectScreenshotRelativeFolderPathFragment. It does this through the FragmentInjector returned
 * by generatedComponent, which creates its FragmentComponentManager lazily under a lock. Because
 * getContext returns the wrapped context, it yields null until attach has run.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import lib.screenshot.app.inject.screenshot.folder.select.FragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SelectScreenshotRelativeFolderPathFragment
extends SelectRelativeFolderPathFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wraps the inflater so that views inflated by this fragment receive the
        // component-aware context instead of the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through CollectionUtils so that view models are created
        // with this fragment's component in reach.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    // Wraps the base context once and injects the fragment on first attach
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag keeps injection to a single run, even though this method is called from
            // both onAttach overloads.
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).inject((SelectScreenshotRelativeFolderPathFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails when the fragment, already wrapped for one activity, is attached to a different
        // activity, because the stored wrapper would still point at the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field together with the lock ensures that only one
        // manager is created if several threads reach this point first.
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
