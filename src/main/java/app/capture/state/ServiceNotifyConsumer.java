/*
 * Consumer that calls detach with the state's service on each service component. ReadyState runs
 * it over all components on ACTION_EXIT.
 */
package app.capture.state;

import app.component.ServiceComponent;

import java.util.function.Consumer;

public final class ServiceNotifyConsumer implements Consumer {
    public final CaptureState state;

    public ServiceNotifyConsumer(CaptureState state) {
        this.state = state;
    }

    @Override
    public final void accept(Object component) {
        ((ServiceComponent) component).detach(state.service);
    }
}
