/*
 * Base fragment that injects RequestStoragePermissionFragment when it is attached. On the first
 * attach it wraps the host context in a FragmentContextWrapper, which getContext returns. It then
 * requests injection once through the entry point from s(), which builds the component manager
 * lazily. Layout inflation and the view-model factory are also routed through that wrapper and
 * CollectionUtils.
 */
package com.tools.screenshot.permission.storage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaltaza.library.android.commons.app.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.permission.storage.StoragePermissionRequester;

public abstract class Hilt_RequestStoragePermissionFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    /**
     * Only the first call does any work, since componentContext stays set afterwards. The cast
     * assumes this instance is a RequestStoragePermissionFragment and throws ClassCastException
     * otherwise.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            final Context superContext = super.getContext();
            final ContextWrapper componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            this.componentContext = componentContext;
            if (!this.injected) {
                this.injected = true;
                ((StoragePermissionRequester) this.generatedComponent()).requestPermission((RequestStoragePermissionFragment) this);
            }
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean sameContext = false;
        // A null wrapper means this is the first attach. Otherwise f_2.b of the wrapper must be
        // this activity, or checkState receives false.
        if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }
    
    @Override
    public Context getContext() {
        // Null while detached, and until the first attach has run injectIfNeeded.
        if (super.getContext() == null) {
            return null;
        }
        return this.componentContext;
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // built instance, and the lock keeps two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
