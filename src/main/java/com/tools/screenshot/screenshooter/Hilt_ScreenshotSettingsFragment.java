/*
 * Gives ScreenshotSettingsFragment its Hilt injection: the component manager is created lazily,
 * the host context is wrapped once, and the fragment is injected on its first attach. Both attach
 * paths call inject: q1 with an Activity and r1 with a Context. Because inject only acts while
 * contextWrapper is null, repeated attaches do nothing more.
 */
package com.tools.screenshot.screenshooter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.screenshot.main.hilt.CollectionUtils;

import app.screenshot2.ScreenshotSettingsInjector;

import c.s.e0;

import com.tools.screenshot.common.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import f.a.b.b_2;

public abstract class Hilt_ScreenshotSettingsFragment extends BasePreferenceFragment implements b_2 {
    public ContextWrapper contextWrapper;
    public volatile f.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public LayoutInflater A1(Bundle bundle) {
        LayoutInflater inflater = V0();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public e0.b_2 T() {
        return CollectionUtils.wrapFactory(this, super.T());
    }

    @Override
    public Context getContext() {
        // Returns null until inject has run.
        return this.contextWrapper;
    }

    // Wraps the host context once and injects this fragment on first attach
    public final void inject() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((ScreenshotSettingsInjector) s()).inject((ScreenshotSettingsFragment) this);
            }
        }
    }

    @Override
    public void q1(Activity activity) {
        H = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        boolean valid = true;
        // The attach is allowed when no wrapper exists yet, or when f_2.b of the stored wrapper is
        // this same activity; anything else fails checkArgument with the message below.
        if (!(contextWrapper2 == null || f.a.a.c.c.f_2.b(contextWrapper2) == activity)) {
            valid = false;
        }
        CollectionUtils.checkArgument(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void r1(Context context) {
        super.r1(context);
        inject();
    }

    @Override
    public final Object s() {
        // Double-checked locking: the volatile field and componentLock together ensure that only
        // one f_2 is created, even if s is called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f.a.a.c.c.f_2(this);
                }
            }
        }
        return this.componentManager.s();
    }
}
