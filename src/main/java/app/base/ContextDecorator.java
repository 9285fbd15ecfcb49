/*
 * Turns an activity's base context into the one it should use, for instance with the app's
 * language. DEFAULT hands the context back unchanged.
 */
package app.base;

import android.content.Context;

public interface ContextDecorator {

    ContextDecorator DEFAULT = context -> context;

    Context decorate(Context baseContext);
}
