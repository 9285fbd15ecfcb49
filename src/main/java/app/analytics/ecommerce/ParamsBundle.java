/*
 * Wraps one Android Bundle that event params are written into, kept in a final field.
 */
package app.analytics.ecommerce;

import android.os.Bundle;

public class ParamsBundle {

  public final Bundle bundle;

  public ParamsBundle(Bundle bundle) {
    this.bundle = bundle;
  }
}
