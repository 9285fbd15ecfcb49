/*
 * Base class that gives CropImageFragment its dependencies and a context bound to it. Either
 * attach hook, q1 or r1, calls inject(). inject() wraps the base context once and, on the first
 * pass, asks the component to inject the fragment. getContext and A1 then hand out wrapped
 * contexts. The component manager is built lazily under a lock, with a volatile field, so
 * concurrent first calls share one instance.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.common.CollectionUtils;
import app.tools.screenshot.media.editor.image.crop.FragmentInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zaltaza.library.android.commons.app.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CropImageFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Null until inject() runs, so getContext returns null before either attach hook.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read only inside the branch where contextWrapper is null, so injectFragment runs at most
     * once while this flag is true.
     */
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see a context that wraps V0's inflater together with this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return this.contextWrapper;
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (this.injected) {
                return;
            }
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((CropImageFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read stops two threads from each creating one.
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
        // Passes when no wrapper exists yet, or when the wrapper belongs to the activity being
        // attached. A second q1 with a different activity fails the check with this message.
        CollectionUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }
}
