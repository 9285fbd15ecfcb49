/*
 * Injection base for ExtractVideoAudioFragment. It creates one component manager per fragment on
 * first use and wraps the fragment's context once. On the first attach it hands the fragment to
 * AudioExtractorListener.extractAudioFor. Both q1 and r1 call inject, so the componentContext and
 * injected checks turn repeat calls into no-ops. getContext returns the wrapper, which is null
 * until inject has run.
 */
package com.tools.screenshot.media.editor.video.userless.audioextractor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.media.editor.video.task.audio.AudioExtractorListener;


import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ExtractVideoAudioFragment extends UserLessEditVideoFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in s publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle arguments) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(arguments);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    public final void inject() {
        // Only the first call does any work; inside it, injected guards the listener call a second
        // time.
        if (componentContext == null) {
            Context androidContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(androidContext, this);
            if (!injected) {
                injected = true;
                // The cast requires the object returned by s to implement AudioExtractorListener;
                // otherwise it throws ClassCastException.
                AudioExtractorListener listener = (AudioExtractorListener) generatedComponent();
                listener.extractAudioFor((ExtractVideoAudioFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Example: on the first attach componentContext is null, so the check passes; a later q1
        // with an activity other than the one behind the wrapper fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while the manager is unset, and the second null check keeps
            // two threads from both creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
