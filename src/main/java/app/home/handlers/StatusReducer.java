/*
 * Sets the capture button's look from the capture service's run status: stop while it runs,
 * start otherwise.
 */
package app.home.handlers;

import java.util.function.BiConsumer;

public final class StatusReducer implements BiConsumer<Boolean, HomeViewState> {

    public static final StatusReducer INSTANCE = new StatusReducer();

    @Override
    public void accept(Boolean running, HomeViewState state) {
        state.captureServiceViewState = Boolean.TRUE.equals(running)
                ? CaptureServiceViewState.stopState
                : CaptureServiceViewState.startState;
    }
}
