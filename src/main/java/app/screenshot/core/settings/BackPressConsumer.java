/*
 * Handles a back press on a settings screen: goes back to the previous destination, or closes the
 * activity when the screen is its first.
 */
package app.screenshot.core.settings;

import androidx.navigation.fragment.NavHostFragment;

import java.util.function.Consumer;

import app.resource.ComponentHost;

public final class BackPressConsumer implements Consumer<ComponentHost> {

    public static final BackPressConsumer INSTANCE = new BackPressConsumer();

    @Override
    public void accept(ComponentHost host) {
        if (!NavHostFragment.findNavController(host.getFragment()).navigateUp()) {
            host.getAppCompatActivity().finish();
        }
    }
}
