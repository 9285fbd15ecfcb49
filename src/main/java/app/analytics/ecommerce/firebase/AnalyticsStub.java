/*
 * Has no fields or methods besides its constructor; EventLogger accepts one as a constructor
 * argument.
 */
package app.analytics.ecommerce.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsStub {

  /**
   * Construct a new {@link AnalyticsStub}. The instance is not kept.
   *
   * @param firebaseAnalytics Firebase analytics instance.
   */
  public AnalyticsStub(FirebaseAnalytics firebaseAnalytics) {
  }
}
