/*
 * Presenter that holds a host and a back-press callback created in the enabled state. attachTo
 * stores the host and passes this presenter to componentHost.c().a. onCreate then hands the
 * presenter to PresenterRegistrar when an owner is set. onDestroy drops both references, so later
 * callbacks do nothing.
 */
package com.tools.screenshot.settings;

import app.resource.ComponentHost;
import app.resource.HostLifecycleObserver;
import app.screenshot.core.settings.BackPressConsumer;
import app.screenshot.core.settings.PresenterRegistrar;

import androidx.activity.OnBackPressedCallback;

import java.util.Optional;

public class SettingsFragmentPresenter implements HostLifecycleObserver {

    public ComponentHost owner;

    public OnBackPressedCallback backgroundAction;

    private SettingsFragmentPresenter() {}

    public static SettingsFragmentPresenter create() {
        SettingsFragmentPresenter presenter = new SettingsFragmentPresenter();
        // The callback reads presenter.owner each time it is called, so once onDestroy clears
        // owner the press is ignored.
        presenter.backgroundAction = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Optional.ofNullable(presenter.owner).ifPresent(BackPressConsumer.INSTANCE);
            }
        };
        return presenter;
    }

    @Override
    public void onCreate() {
        Optional.ofNullable(owner).ifPresent(new PresenterRegistrar(this));
    }

    @Override
    public void onDestroy() {
        // With backgroundAction null, SettingsBackPressObserver no longer forwards presses to this
        // presenter.
        backgroundAction = null;
        owner = null;
    }

    @Override
    public void attachTo(ComponentHost componentHost) {
        this.owner = componentHost;
        componentHost.getLifecycle().addObserver(this);
    }
}
