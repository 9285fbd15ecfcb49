/*
 * Holds a Context and one shared empty Intent that is created once when the class loads.
 */
package app.intents;

import android.content.Context;
import android.content.Intent;

public class IntentFactory {

  public static final Intent BASE_INTENT  = new Intent();

  public final Context context;

  public IntentFactory(Context context) {
    this.context = context;
  }
}
