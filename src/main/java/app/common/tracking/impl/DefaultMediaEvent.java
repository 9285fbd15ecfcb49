/*
 * The event type that MediaTracking hands out; the constructor's source is not kept.
 */
package app.common.tracking.impl;

import app.common.tracking.MediaEvent;

public class DefaultMediaEvent extends MediaEvent<DefaultMediaEvent> {

    public DefaultMediaEvent(Object source) {
    }

    /** Makes the events of MediaTracking. */
    public static class Factory {
        public DefaultMediaEvent create() {
            return new DefaultMediaEvent(null);
        }
    }
}
