/*
 * Stops a floating-button controller hearing the preferences of the service it leaves.
 */
package app.capture.core.service.listener;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

import app.floating.FloatingButtonController;

public final class ControllerDetachConsumer implements Consumer<CaptureService> {

    public final FloatingButtonController controller;

    public ControllerDetachConsumer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(CaptureService service) {
        service.preferences.unregisterListener(controller);
    }
}
