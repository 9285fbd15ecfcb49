/*
 * Base contract whose c(resultCode, intent) delegates to createResult, which wraps both values in
 * a c.a.e.a; subclasses can override createResult.
 */
package app.activity.contract;

import android.content.Intent;

public abstract class BaseIntentContract<I> extends androidx.activity.result.contract.ActivityResultContract<I, Object> {
    @Override
    public Object parseResult(int i, Intent intent) {
        return createResult(i, intent);
    }

    public androidx.activity.result.ActivityResult createResult(int i, Intent intent) {
        return new androidx.activity.result.ActivityResult(i, intent);
    }
}
