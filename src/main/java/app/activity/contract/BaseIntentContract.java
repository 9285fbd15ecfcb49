/*
 * Base contract whose c(resultCode, intent) delegates to createResult, which wraps both values in
 * a c.a.e.a; subclasses can override createResult.
 */
package app.activity.contract;

import android.content.Intent;

public abstract class BaseIntentContract<I> extends c.a.e.g.a {
    @Override
    public Object c(int i, Intent intent) {
        return createResult(i, intent);
    }

    public c.a.e.a createResult(int i, Intent intent) {
        return new c.a.e.a(i, intent);
    }
}
