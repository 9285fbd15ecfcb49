/*
 * Called by changeState once coordinator already holds the new state, with the replaced state as
 * argument.
 */
package app.capture.state;

import com.tools.screenshot.service.CaptureService;

public interface StateTransitionListener {
    public abstract void onStateChanged(CaptureService service, CaptureState previousState);
}
