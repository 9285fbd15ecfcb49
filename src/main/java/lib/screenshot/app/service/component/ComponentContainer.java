/*
 * Holds one part of the capture service, found by the container's class; attaching and detaching
 * do nothing unless the container overrides them.
 */
package lib.screenshot.app.service.component;

import app.component.ServiceComponent;
import com.tools.screenshot.service.CaptureService;

public class ComponentContainer<T> implements ServiceComponent {

    public final T value;

    public ComponentContainer(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    @Override
    public void attach(CaptureService service) {
    }

    @Override
    public void detach(CaptureService service) {
    }
}
