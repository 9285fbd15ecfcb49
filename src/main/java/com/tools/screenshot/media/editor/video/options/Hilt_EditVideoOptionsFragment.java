/*
 * Hilt base for EditVideoOptionsFragment: it wraps the attach context in a component
 * ContextWrapper, creates a single FragmentComponentManager on first use and asks that component
 * to bind the fragment once. Both onAttach overloads call inject, which does work only while
 * componentContext is still null. The same wrapper backs getContext and layout inflation.
 */
package com.tools.screenshot.media.editor.video.options;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import editor.video.options.ui.EditVideoOptionsFragmentBinder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.tools.screenshot.media.editor.video.EditVideoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EditVideoOptionsFragment extends EditVideoFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards lazy creation of componentManager; the field is volatile, so the unlocked first read
     * in generatedComponent sees a fully built manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a component wrapper, so views inflated for this fragment can
        // reach its Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null until inject has run during attach.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    public final void inject() {
        if (componentContext == null) {
            // super.getContext is needed here because this class's own getContext returns
            // componentContext, which is still null at this point.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag limits bindFragment to a single call even if componentContext is ever
            // rebuilt.
            if (!injected) {
                injected = true;
                ((EditVideoOptionsFragmentBinder) generatedComponent()).bindFragment((EditVideoOptionsFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if an earlier attach built a wrapper for a different activity, as happens when a
        // retained fragment is reattached to a new activity.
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
