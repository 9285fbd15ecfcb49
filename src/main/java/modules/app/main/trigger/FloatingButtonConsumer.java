/*
 * Publishes loaded floating button properties through the button's live state.
 */
package modules.app.main.trigger;

import com.tools.screenshot.trigger.PreferenceFloatingButton;

import java.util.function.Consumer;

import app.floating.FloatingButtonProperties;

/**
 * Pairs with FloatingButtonLoader, which can read preferences off the main thread, while this step
 * publishes the loaded values.
 */
public final class FloatingButtonConsumer implements Consumer<FloatingButtonProperties> {

    public final PreferenceFloatingButton button;

    public FloatingButtonConsumer(PreferenceFloatingButton button) {
        this.button = button;
    }

    @Override
    public void accept(FloatingButtonProperties properties) {
        // LiveData.setValue must run on the main thread.
        button.liveState.setValue(properties);
    }
}
