/*
 * Returns the static v.n.k to every caller; the passed context is never used.
 */
package app.premium.billing;

import c.s.h_2;
import c.s.v;

public final class LifecycleProvider {

    public static h_2 getLifecycle(final ActivityContext context) {
        return v.n.k;
    }

}
