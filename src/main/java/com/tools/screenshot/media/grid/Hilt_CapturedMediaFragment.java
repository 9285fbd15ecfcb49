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

import c.h0.a;
import c.s.e0;

import com.tools.screenshot.common.BaseFragment;
import com.tools.screenshot.hilt.HiltSupport;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import f.a.b.b_2;

public abstract class Hilt_CapturedMediaFragment<VB extends a>
        extends BaseFragment<VB>
        implements b_2 {

    public ContextWrapper componentContextWrapper;
    /**
     * volatile together with componentLock gives double-checked creation in s(), so concurrent
     * first calls still build only one manager.
     */
    public volatile f.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object s() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.s();
    }

    @Override
    public LayoutInflater A1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.V0();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void q1(Activity activity) {
        // Marks the attach call as handled.
        H = true;
        ContextWrapper componentContext = componentContextWrapper;
        HiltSupport.checkState(componentContext == null || f.a.a.c.c.f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void r1(Context context) {
        super.r1(context);
        injectIfNeeded();
    }

    /**
     * Returns the component context wrapper instead of the attached context.
     */
    @Override
    public Context getContext() {
        // Null until injectIfNeeded has created the wrapper during attach.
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
                    new ViewComponentManager.FragmentContextWrapper(parentContext, this);

            if (!injected) {
                injected = true;
                ((CapturedMediaFragment_GeneratedInjector) s()).injectCapturedMediaFragment(((CapturedMediaFragment) this));
            }
        }
    }

    @Override
    public e0.b_2 T() {
        return HiltSupport.getFragmentFactory(this, super.T());
    }

}
