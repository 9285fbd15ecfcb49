/*
 * Gives the capture service its parts; the service component that the application hands out
 * implements it.
 */
package lib.screenshot.app.service;

import com.tools.screenshot.service.CaptureService;

public interface CaptureServiceInjector {

    void injectService(CaptureService service);
}
