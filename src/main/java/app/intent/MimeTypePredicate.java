/*
 * Whether an intent's MIME type starts with the given prefix (e.g. "image/").
 */
package app.intent;

import android.content.Intent;

import java.util.function.Predicate;

public class MimeTypePredicate implements Predicate<Intent> {

    public final String prefix;

    public MimeTypePredicate(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean test(Intent intent) {
        return intent.getType() != null && intent.getType().startsWith(prefix);
    }
}
