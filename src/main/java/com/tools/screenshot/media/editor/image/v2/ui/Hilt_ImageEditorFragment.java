/*
 * Base for ImageEditorFragment that performs Hilt injection when the fragment attaches. Both
 * onAttach overloads call injectIfNeeded, which wraps the base context once and injects the
 * fragment once. getContext and onGetLayoutInflater then hand out that wrapped context. The
 * component manager is built lazily and shared, as in the activity base.
 */
package com.tools.screenshot.media.editor.image.v2.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zaltaza.library.android.commons.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.common.CollectionUtils;

import app.editor.image.ui.FragmentInjector;

public abstract class Hilt_ImageEditorFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Returns null until onAttach has run injectIfNeeded, not the base context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is set before injecting, so a second call on the same instance never
            // injects again; because this runs from onAttach, injected fields such as
            // viewModelFactory are set before ImageEditorFragment.onCreate uses them.
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).injectFragment((ImageEditorFragment) this);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // Marks onAttach as called for the fragment lifecycle check.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when nothing is wrapped yet or when the wrapped context leads back to this same
        // activity; attaching to a different activity fails the check.
        CollectionUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater from V0 so views inflated for this fragment get a
        // FragmentContextWrapper tied to it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
