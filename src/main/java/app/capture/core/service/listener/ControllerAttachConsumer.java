/*
 * Lets a floating-button controller hear the preferences of the service it attached to.
 */
package app.capture.core.service.listener;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

import app.floating.FloatingButtonController;

public final class ControllerAttachConsumer implements Consumer<CaptureService> {

    public final FloatingButtonController controller;

    public ControllerAttachConsumer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(CaptureService service) {
        service.preferences.registerListener(controller);
    }
}
