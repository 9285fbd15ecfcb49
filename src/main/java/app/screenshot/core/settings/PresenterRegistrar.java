/*
 * Makes a settings presenter hear the back presses of its host's activity for as long as the host
 * lives.
 */
package app.screenshot.core.settings;

import java.util.function.Consumer;

import app.resource.ComponentHost;
import com.tools.screenshot.settings.SettingsBackPressObserver;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

public final class PresenterRegistrar implements Consumer<ComponentHost> {

    public final SettingsFragmentPresenter presenter;

    public PresenterRegistrar(SettingsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ComponentHost host) {
        new SettingsBackPressObserver(presenter, host).attachTo(host);
    }
}
