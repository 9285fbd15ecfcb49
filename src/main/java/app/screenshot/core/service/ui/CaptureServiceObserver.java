/*
 * A screen that follows the capture service while it is bound: attached (and on each state
 * change) and detached.
 */
package app.screenshot.core.service.ui;

import com.tools.screenshot.service.CaptureService;

public interface CaptureServiceObserver {

    void onServiceAttached(CaptureService service);

    void onServiceDetached();
}
