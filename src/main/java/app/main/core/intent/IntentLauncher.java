/*
 * Holds the context that a screen starts its intents from.
 */
package app.main.core.intent;

import android.content.Context;

public class IntentLauncher {

    public final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }
}
