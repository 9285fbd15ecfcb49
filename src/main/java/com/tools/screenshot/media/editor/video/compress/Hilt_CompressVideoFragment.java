/*
 * Hilt base for CompressVideoFragment. On attach it wraps the host context in a
 * FragmentContextWrapper and injects the fragment once through CompressFragmentInjector. It then
 * exposes that wrapper as the fragment's context and as the base of its layout inflater. The
 * component manager is created lazily under a lock and then reused.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.media.editor.video.EditVideoFragment;
import app.common.CollectionUtils;
import app.editor.video.compress.CompressFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CompressVideoFragment extends EditVideoFragment implements GeneratedComponentManager {
    /**
     * Null until the first attach; getContext returns this field, so getContext gives null before
     * then.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops inject from running a second time even if ensureInjected builds a new wrapper.
     */
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment instead of the plain
        // inflater's context.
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

    public final void ensureInjected() {
        if (this.contextWrapper == null) {
            // super.getContext is needed because the override returns contextWrapper, which is
            // still null at this point.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((CompressFragmentInjector) generatedComponent()).inject((CompressVideoFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects attaching again to a different activity, because the wrapper and the injection
        // were set up for the first one; a first attach always passes because the wrapper is still
        // null.
        CollectionUtils.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // In AndroidX, super.onAttach(Context) also calls onAttach(Activity) when there is a host
        // activity, so ensureInjected may run twice; the null check on contextWrapper makes the
        // second call do nothing.
        ensureInjected();
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
