/*
 * The app's event tracking, set up once at start: it holds the factory that every new event
 * comes from.
 */
package app.common.tracking;

import android.app.Application;

import app.common.tracking.impl.DefaultMediaEvent;

public class MediaTracking {

    public final Application application;
    public final Object eventFactory = new DefaultMediaEvent.Factory();

    public MediaTracking(Application application) {
        this.application = application;
    }
}
