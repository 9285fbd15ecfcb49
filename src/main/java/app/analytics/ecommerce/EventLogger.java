/*
 * Holds the Firebase wrapper used for events, plus one shared default ecommerce builder marker.
 */
package app.analytics.ecommerce;

import app.analytics.ecommerce.firebase.AnalyticsStub;
import app.analytics.ecommerce.firebase.FirebaseEcommerceBuilder;
import app.analytics.ecommerce.firebase.FirebaseWrapper;

public class EventLogger {

  /**
   * Created once and shared by all EventLogger instances; a Builder has no state and only
   * implements EventBuilder.EventMarker.
   */
  public static final FirebaseEcommerceBuilder.Builder DEFAULT_BUILDER =
      new FirebaseEcommerceBuilder.Builder();

  public final FirebaseWrapper firebase;

  /**
   * Construct a new {@link EventLogger}. Only the Firebase wrapper is kept.
   *
   * @param firebase Firebase wrapper instance.
   */
  public EventLogger(EventBuilder.EventMarker defaultBuilder, FirebaseWrapper firebase, AnalyticsStub analyticsStub) {
    this.firebase = firebase;
  }
}
