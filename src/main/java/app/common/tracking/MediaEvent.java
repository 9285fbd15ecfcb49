/*
 * An analytics event being filled in: a name and a bundle of params, sent through
 * AppUtils.logEvent once complete. addEvent takes the name (or action), category and value
 * of a custom event.
 */
package app.common.tracking;

import android.os.Bundle;

import app.analytics.ecommerce.Event;
import app.analytics.ecommerce.ParamsBundle;
import app.common.tracking.event.AnalyticsEvent;
import app.util.AppUtils;

public class MediaEvent<T extends MediaEvent<T>> {

    public String name;
    public final ParamsBundle params = new ParamsBundle(new Bundle());

    /** The custom event's action becomes the event name and its category a param. */
    @SuppressWarnings("unchecked")
    public T addEvent(AnalyticsEvent event) {
        name = event.action != null ? event.action : event.name;
        if (event.category != null) {
            params.bundle.putString("category", event.category);
        }
        if (event.value != null) {
            params.bundle.putString("value", event.value);
        }
        return (T) this;
    }

    public void send() {
        AppUtils.logEvent(new Event(name, params));
    }

    public void log() {
        send();
    }
}
