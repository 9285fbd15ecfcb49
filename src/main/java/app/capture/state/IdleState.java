/*
 * Starting state: entering it attaches every service component and then moves straight on to
 * ReadyState.
 */
package app.capture.state;

import com.tools.screenshot.service.CaptureService;

import app.common.CollectionUtils;

public class IdleState extends CaptureState {
    public IdleState(CaptureService service) {
        super(service);
    }

    @Override
    public void onEnter() {
        CollectionUtils.forEach(service.components, new ServiceStateConsumer(IdleState.this));
        changeState(new ReadyState(service));
    }
}
