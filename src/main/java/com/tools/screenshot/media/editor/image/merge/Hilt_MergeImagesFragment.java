/*
 * Base class for MergeImagesFragment that injects its fields and gives it a fragment-bound
 * context. q1 and r1 both end in inject(). On the first call, inject() builds a
 * FragmentContextWrapper around the superclass context, then has the shared component inject the
 * fragment unless the injected flag is already true. The component manager is created at most once
 * through a volatile field checked before and after taking componentManagerLock. getContext
 * returns the wrapper, so it is null before attach, and A1 and T route inflation and view model
 * factories through this fragment.
 */
package com.tools.screenshot.media.editor.image.merge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.tools.screenshot.media.editor.image.merge.MergeImagesInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zaltaza.library.android.commons.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MergeImagesFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFragment. It is set before injection runs and checked only when contextWrapper
     * is still null.
     */
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater from V0 so layouts inflated for this fragment get the wrapped
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the superclass is passed through CollectionUtils.wrapFactory together
        // with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return this.contextWrapper;
    }

    public final void inject() {
        // Everything here runs only the first time. Later calls find contextWrapper set and return
        // without doing anything.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (this.injected) {
                return;
            }
            this.injected = true;
            ((MergeImagesInjector) generatedComponent()).injectFragment((MergeImagesFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Starts true and turns false only when a wrapper already exists for another activity. For
        // example, a first q1 leaves it true, and a later q1 from a different activity makes
        // checkState fail.
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }
}
