/*
 * A part of the capture service that is attached when the service starts its work and detached
 * when it stops.
 */
package app.component;

import com.tools.screenshot.service.CaptureService;

public interface ServiceComponent {

    void attach(CaptureService service);

    void detach(CaptureService service);
}
