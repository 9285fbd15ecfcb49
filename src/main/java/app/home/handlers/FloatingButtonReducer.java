/*
 * Copies loaded floating button properties into the home view state.
 */
package app.home.handlers;

import java.util.function.BiConsumer;

import app.floating.FloatingButtonProperties;

public final class FloatingButtonReducer implements BiConsumer<FloatingButtonProperties, HomeViewState> {

    public static final FloatingButtonReducer INSTANCE = new FloatingButtonReducer();

    @Override
    public void accept(FloatingButtonProperties properties, HomeViewState state) {
        state.floatingButtonProperties = properties;
    }
}
