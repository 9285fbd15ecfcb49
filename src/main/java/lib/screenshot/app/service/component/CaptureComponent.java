/*
 * Holds the engine that turns a media projection into a screenshot.
 */
package lib.screenshot.app.service.component;

import lib.common.platform.core.capture.CaptureEngine;

public class CaptureComponent extends ComponentContainer<CaptureEngine> {

    public CaptureComponent(CaptureEngine engine) {
        super(engine);
    }
}
