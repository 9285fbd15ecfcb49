/*
 * A condition that can stop a feature from running in a given context.
 */
package app.common.restrictions;

import android.content.Context;

public interface Restriction {

    boolean isBlocking(Context context);
}
