/*
 * Consumer that calls attach with the state's service on each service component. IdleState and
 * FinishingState run it over all components.
 */
package app.capture.state;

import app.component.ServiceComponent;

import java.util.function.Consumer;

public final class ServiceStateConsumer implements Consumer {
    public final CaptureState state;

    public ServiceStateConsumer(CaptureState state) {
        this.state = state;
    }

    @Override
    public final void accept(Object component) {
        ((ServiceComponent) component).attach(state.service);
    }
}
