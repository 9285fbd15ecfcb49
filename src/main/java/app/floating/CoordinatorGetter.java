/*
 * The capture service's current state.
 */
package app.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

import app.capture.state.CaptureState;

/**
 * Stateless function, shared as one INSTANCE, that returns a capture service's coordinator field
 * typed as its CaptureState, reading the field anew at each call.
 */
public final class CoordinatorGetter implements Function<CaptureService, CaptureState> {

    public static final CoordinatorGetter INSTANCE = new CoordinatorGetter();

    @Override
    public CaptureState apply(CaptureService service) {
        return service.coordinator;
    }
}
