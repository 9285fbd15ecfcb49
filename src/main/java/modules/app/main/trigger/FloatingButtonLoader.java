/*
 * Reads the floating button's size and opacity from the button's preference store.
 */
package modules.app.main.trigger;

import com.tools.screenshot.service.trigger.floating.FloatingButtonOpacityPreference;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSizePreference;
import com.tools.screenshot.trigger.PreferenceFloatingButton;

import java.util.concurrent.Callable;

import app.floating.FloatingButtonProperties;

/**
 * Returns a fresh snapshot on each call; later preference changes do not alter the returned
 * object.
 */
public final class FloatingButtonLoader implements Callable<FloatingButtonProperties> {

    public final PreferenceFloatingButton button;

    public FloatingButtonLoader(PreferenceFloatingButton button) {
        this.button = button;
    }

    @Override
    public FloatingButtonProperties call() {
        // Argument order matters: size first, then opacity; a key never stored yields its
        // preference's DEFAULT_VALUE, so the call always returns properties.
        return new FloatingButtonProperties(
                button.preferenceRegistry.getInt(FloatingButtonSizePreference.KEY,
                        FloatingButtonSizePreference.DEFAULT_VALUE),
                button.preferenceRegistry.getInt(FloatingButtonOpacityPreference.KEY,
                        FloatingButtonOpacityPreference.DEFAULT_VALUE));
    }
}
