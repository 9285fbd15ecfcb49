/*
 * Maps an Intent to an Optional holding its data Uri, or an empty Optional when there is no data.
 * A null Intent throws.
 */
package app.screenshot2;

import android.content.Intent;

import java.util.Optional;
import java.util.function.Function;

public final class IntentDataFunction implements Function {
    public static final IntentDataFunction INSTANCE = new IntentDataFunction();

    @Override
    public final Object apply(Object obj) {
        return Optional.ofNullable(((Intent) obj).getData());
    }
}
