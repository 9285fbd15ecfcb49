/*
 * Hilt base for TrimVideoFragment, following the same pattern: on attach it wraps the context for
 * the fragment component, creates one FragmentComponentManager under a lock and has the
 * TrimFragmentBinder bind the fragment a single time. getContext and layout inflation both use
 * that wrapper, so neither has a context before onAttach.
 */
package com.tools.screenshot.media.editor.video.trim;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import editor.video.trim.ui.TrimFragmentBinder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.tools.screenshot.media.editor.video.EditVideoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TrimVideoFragment extends EditVideoFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the double-checked creation in generatedComponent; componentManager is volatile so
     * readers outside the lock see a finished object.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null before attach, because only inject assigns componentContext.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    public final void inject() {
        if (componentContext == null) {
            // Reads the base context through super, since the overridden getContext would return
            // the still-null componentContext.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                // Set before binding, so bindFragment runs at most once for this instance.
                injected = true;
                ((TrimFragmentBinder) generatedComponent()).bindFragment((TrimVideoFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is accepted only when the existing wrapper belongs to the same activity;
        // otherwise checkState throws with the retained-fragment message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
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
}
