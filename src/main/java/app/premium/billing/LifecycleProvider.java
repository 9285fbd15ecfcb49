/*
 * Returns the static v.n.k to every caller; the passed context is never used.
 */
package app.premium.billing;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class LifecycleProvider {

    public static Lifecycle getLifecycle(final ActivityContext context) {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

}
