/*
 * Handles injection for CapturedMediaFragment. The component manager is created lazily and then
 * shared, and attaching creates one FragmentContextWrapper and injects the fragment once.
 * getContext, the layout inflater and the view model factory all go through that wrapper or
 * through HiltSupport, so they depend on attach having run first.
 */
package com.tools.screenshot.media.grid;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.common.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CapturedMediaFragment<VB extends ViewBinding>
        extends BaseFragment<VB>
        implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContextWrapper;
    /**
     * volatile together with componentLock gives double-checked creation in s(), so concurrent
     * first calls still build only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the attach call as handled.
        super.onAttach(activity);
        ContextWrapper componentContext = componentContextWrapper;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * Returns the component context wrapper instead of the attached context.
     */
    @Override
    public Context getContext() {
        // Null until injectIfNeeded has created the wrapper during attach.
        if (super.getContext() == null) {
            return null;
        }
        return componentContextWrapper;
    }

    /**
     * The wrapper is created once, and the injected flag guards the cast and inject call, so
     * repeated attaches never inject twice; s() must return a
     * CapturedMediaFragment_GeneratedInjector.
     */
    public final void injectIfNeeded() {
        if (componentContextWrapper == null) {
            Context parentContext = super.getContext();
            componentContextWrapper =
                    FragmentComponentManager.createContextWrapper(parentContext, this);

            if (!injected) {
                injected = true;
                ((CapturedMediaFragment_GeneratedInjector) generatedComponent()).injectCapturedMediaFragment(((CapturedMediaFragment) this));
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
