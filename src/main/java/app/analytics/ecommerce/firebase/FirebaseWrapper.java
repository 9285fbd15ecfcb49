/*
 * Holds one FirebaseAnalytics instance in a final field, which EventLogger reaches through its
 * firebase field.
 */
package app.analytics.ecommerce.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Simple wrapper around the Firebase stuff.
 */
public class FirebaseWrapper {

  public final FirebaseAnalytics analytics;

  public FirebaseWrapper(FirebaseAnalytics analytics) {
    this.analytics = analytics;
  }
}
