/*
 * Supplies the dependency-injection setup for DeleteMediaFragment. On attach, injectIfNeeded wraps
 * the base context in a FragmentContextWrapper and injects the fragment once, using the component
 * returned by s. That component is built lazily and then shared. getContext returns the wrapper,
 * and A1 wraps its inflater the same way.
 */
package com.tools.screenshot.media.delete;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import c.s.e0;

import com.zaltaza.library.android.commons.app.BaseDialogFragment;
import com.tools.screenshot.util.CollectionUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import f.a.a.c.c.f_2;
import f.a.b.b_2;

public abstract class Hilt_DeleteMediaFragment extends BaseDialogFragment implements b_2 {

    public ContextWrapper contextWrapper;

    /**
     * The field is volatile so that the double-checked creation in s publishes a fully built
     * manager to other threads.
     */
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    // Set once injection has been requested, so it runs only once.
    public boolean injected = false;

    @Override
    public LayoutInflater A1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.A1(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public e0.b_2 T() {
        return CollectionUtils.getFragmentFactory(this, super.T());
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    /**
     * Does nothing once contextWrapper is set, so repeated attach calls neither rewrap the context
     * nor inject again. The injected flag adds a second guard on injection.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((DeleteFragmentInjector) s()).inject((DeleteMediaFragment) this);
            }
        }
    }

    /**
     * Fails when a wrapper already exists for a different activity, because the fragment must not
     * be attached again to a new context.
     */
    @Override
    public void q1(Activity activity) {
        H = true;
        ContextWrapper wrapper = contextWrapper;
        CollectionUtils.checkState(
                wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }

    @Override
    public void r1(Context context) {
        super.r1(context);
        injectIfNeeded();
    }

    @Override
    public final Object s() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.s();
    }
}
