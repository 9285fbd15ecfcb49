/*
 * Describes an intent for the logs: its own description followed by its extras, if any.
 */
package app.common.intents;

import android.content.Intent;
import android.os.Bundle;

import java.util.function.Function;

/**
 * Builds the intent's own text, then its extras as key=value pairs in braces.
 */
public final class IntentToString implements Function<Intent, String> {

    public static final IntentToString INSTANCE = new IntentToString();

    @Override
    public String apply(Intent intent) {
        final Bundle extras = intent.getExtras();
        // An intent without extras yields just its own text.
        if (extras == null) {
            return intent.toString();
        }
        final StringBuilder text = new StringBuilder(intent.toString()).append(" extras={");
        // The separator starts empty so no comma precedes the first pair; extras a=1 and b=2 end
        // the text with " extras={a=1, b=2}", in key-set order.
        String separator = "";
        for (String key : extras.keySet()) {
            text.append(separator).append(key).append('=').append(extras.get(key));
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
