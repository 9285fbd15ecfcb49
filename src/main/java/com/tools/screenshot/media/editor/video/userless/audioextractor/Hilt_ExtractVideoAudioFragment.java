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

import c.s.e0;

import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.media.editor.video.task.audio.AudioExtractorListener;

import app.screenshot.main.util.CollectionUtils;

import f.a.b.b_2;

public abstract class Hilt_ExtractVideoAudioFragment extends UserLessEditVideoFragment implements b_2 {
    /**
     * Volatile, so the double-checked creation in s publishes a fully built manager to other
     * threads.
     */
    public volatile f.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public LayoutInflater A1(@Nullable Bundle arguments) {
        LayoutInflater layoutInflater = V0();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public e0.b_2 T() {
        return CollectionUtils.wrapFactory(this, super.T());
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    public final void inject() {
        // Only the first call does any work; inside it, injected guards the listener call a second
        // time.
        if (componentContext == null) {
            Context androidContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(androidContext, this);
            if (!injected) {
                injected = true;
                // The cast requires the object returned by s to implement AudioExtractorListener;
                // otherwise it throws ClassCastException.
                AudioExtractorListener listener = (AudioExtractorListener) s();
                listener.extractAudioFor((ExtractVideoAudioFragment) this);
            }
        }
    }

    @Override
    public void q1(Activity activity) {
        H = true;
        ContextWrapper contextWrapper = componentContext;
        // Example: on the first attach componentContext is null, so the check passes; a later q1
        // with an activity other than the one behind the wrapper fails the check.
        CollectionUtils.checkArgument(contextWrapper == null || f.a.a.c.c.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void r1(@NonNull Context context) {
        super.r1(context);
        inject();
    }

    @Override
    public final Object s() {
        if (componentManager == null) {
            // The lock is taken only while the manager is unset, and the second null check keeps
            // two threads from both creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.s();
    }
}
