/*
 * A custom analytics event: what was done (action) and where it belongs (category).
 */
package app.common.tracking.event;

public class AnalyticsEvent {

    public String category;
    public String action;

    public static AnalyticsEvent create() {
        return new AnalyticsEvent();
    }

    public static AnalyticsEvent createEvent() {
        return new AnalyticsEvent();
    }
}
