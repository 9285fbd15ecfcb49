/*
 * Whether an intent's data can be read: a content or a file Uri.
 */
package app.intent;

import android.content.ContentResolver;
import android.content.Intent;

import java.util.function.Predicate;

public final class SupportedPredicate implements Predicate<Intent> {
    public static final SupportedPredicate INSTANCE = new SupportedPredicate();

    @Override
    public boolean test(Intent intent) {
        String scheme = intent.getData() == null ? null : intent.getData().getScheme();
        return ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme);
    }
}
