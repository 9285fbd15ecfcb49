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
import com.tools.screenshot.util.CollectionUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import f.a.a.c.c.f_2;
import f.a.b.b_2;

public abstract class Hilt_RequestStoragePermissionFragment extends BaseFragment
    implements b_2 {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile f.a.a.c.c.f_2 componentManager;
    public boolean injected = false;
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = getLayoutInflater();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    /**
     * Only the first call does any work, since componentContext stays set afterwards. The cast
     * assumes this instance is a RequestStoragePermissionFragment and throws ClassCastException
     * otherwise.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            final Context superContext = super.getContext();
            final ContextWrapper componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            this.componentContext = componentContext;
            if (!this.injected) {
                this.injected = true;
                ((GeneratedEntryPoint) this.s()).requestPermission((RequestStoragePermissionFragment) this);
            }
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.H = true;
        final ContextWrapper componentContext = this.componentContext;
        boolean sameContext = false;
        // A null wrapper means this is the first attach. Otherwise f_2.b of the wrapper must be
        // this activity, or checkState receives false.
        if (componentContext == null || f_2.b(componentContext) == activity) {
            sameContext = true;
        }
        CollectionUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }
    
    @Override
    public Context getContext() {
        // Null until the first attach has run injectIfNeeded.
        return this.componentContext;
    }
    
    @Override
    public final Object s() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // built instance, and the lock keeps two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.s();
    }
}
