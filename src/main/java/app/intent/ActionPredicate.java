/*
 * Whether an intent carries the given action.
 */
package app.intent;

import android.content.Intent;

import java.util.function.Predicate;

/**
 * Matches intents whose action equals the one given, for filtering incoming intents.
 */
public class ActionPredicate implements Predicate<Intent> {

    public final String action;

    public ActionPredicate(String action) {
        this.action = action;
    }

    @Override
    public boolean test(Intent intent) {
        // The stored action must not be null; an intent with no action gives false.
        return action.equals(intent.getAction());
    }
}
