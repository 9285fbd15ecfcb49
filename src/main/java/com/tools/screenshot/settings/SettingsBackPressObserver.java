/*
 * In onCreate, registers a back-press callback on the host activity, tied to owner, that forwards
 * each press to the presenter's current backgroundAction.
 */
package com.tools.screenshot.settings;

import app.resource.ComponentHost;
import app.resource.HostLifecycleObserver;

import androidx.activity.OnBackPressedCallback;

import java.util.Optional;

public class SettingsBackPressObserver implements HostLifecycleObserver {

    public final SettingsFragmentPresenter presenter;
    public final ComponentHost owner;

    public SettingsBackPressObserver(SettingsFragmentPresenter presenter, ComponentHost owner) {
        this.presenter = presenter;
        this.owner = owner;
    }

    @Override
    public void onCreate() {
        // forwards back presses of the host activity to the presenter's callback
        owner.getAppCompatActivity().getOnBackPressedDispatcher().addCallback(owner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // backgroundAction is read on every press instead of being captured once, so after
                // the presenter's onDestroy sets it to null, presses are dropped.
                Optional.ofNullable(presenter.backgroundAction).ifPresent(callback -> callback.handleOnBackPressed());
            }
        });
    }
}
