/*
 * A custom analytics event: what was done (action) and where it belongs (category). The crop
 * screen's events give a name and a value instead.
 */
package app.common.tracking.event;

public class AnalyticsEvent {

    public String category;
    public String action;
    public String name;
    public String value;

    public static AnalyticsEvent create() {
        return new AnalyticsEvent();
    }

    public static AnalyticsEvent createEvent() {
        return new AnalyticsEvent();
    }
}
