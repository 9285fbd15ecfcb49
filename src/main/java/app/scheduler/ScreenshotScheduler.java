/*
 * Holds the capture service's worker thread: started when the service attaches its parts, stopped
 * when it detaches them.
 */
package app.scheduler;

import app.task.ThreadScheduler;
import com.tools.screenshot.service.CaptureService;
import lib.screenshot.app.service.component.ComponentContainer;

public class ScreenshotScheduler extends ComponentContainer<ThreadScheduler> {

    public ScreenshotScheduler(ThreadScheduler scheduler) {
        super(scheduler);
    }

    @Override
    public void attach(CaptureService service) {
        value.start2();
    }

    @Override
    public void detach(CaptureService service) {
        value.stop();
    }
}
