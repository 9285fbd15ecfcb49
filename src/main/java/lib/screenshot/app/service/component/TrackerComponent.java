/*
 * Holds the listeners that follow the capture service (foreground notification, floating button):
 * attaching hands each the service, detaching takes it back.
 */
package lib.screenshot.app.service.component;

import java.util.Set;

import com.tools.screenshot.service.CaptureService;
import lib.screenshot.app.service.listener.CaptureServiceListener;

public class TrackerComponent extends ComponentContainer<Set<CaptureServiceListener>> {

    public TrackerComponent(Set<CaptureServiceListener> listeners) {
        super(listeners);
    }

    @Override
    public void attach(CaptureService service) {
        for (CaptureServiceListener listener : value) {
            listener.onAttach(service);
        }
    }

    @Override
    public void detach(CaptureService service) {
        for (CaptureServiceListener listener : value) {
            listener.onDetach();
        }
    }
}
