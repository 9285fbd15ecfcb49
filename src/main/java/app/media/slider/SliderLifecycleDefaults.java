/*
 * The default bodies of MediaSliderController: its listeners are the observers it keeps.
 */
package app.media.slider;

import app.delete.SelectionListener;
import app.util.callback.Callback;

/**
 * Static helpers that pass each slider lifecycle event on to the controller's observer set; they
 * keep no state, so the controller alone knows which listeners are registered.
 */
public final class SliderLifecycleDefaults {

    public static void release(MediaSliderController controller) {
        // Drops every observer at once, whichever of the methods below added it.
        controller.removeAllObservers();
    }

    public static void onMediaShown(MediaSliderController controller, Object listener) {
        // The listener comes in as Object and is cast, so anything that is not a SelectionListener
        // throws ClassCastException here instead of being added.
        controller.addObserver((SelectionListener) listener);
    }

    public static void onMediaHidden(MediaSliderController controller, Object listener) {
        controller.removeObserver((SelectionListener) listener);
    }

    public static void addListener(MediaSliderController controller, SelectionListener listener) {
        controller.addObserver(listener);
    }

    public static void removeListener(MediaSliderController controller, SelectionListener listener) {
        controller.removeObserver(listener);
    }

    public static void addCallback(MediaSliderController controller, Callback<SelectionListener> callback) {
        // Nothing is added or removed; the controller runs the callback over the observers it
        // holds.
        controller.forEachObserver(callback);
    }
}
