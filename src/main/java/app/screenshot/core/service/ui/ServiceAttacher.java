/*
 * Keeps the bound capture service in its activity, listens to its state changes and tells the
 * activity's observers it is attached.
 */
package app.screenshot.core.service.ui;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Consumer;

public final class ServiceAttacher implements Consumer<CaptureService> {

    public final CaptureServiceBindingActivity activity;

    public ServiceAttacher(CaptureServiceBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CaptureService service) {
        activity.service = service;
        service.listeners.add(activity);
        activity.onStateChanged(service, service.coordinator);
    }
}
