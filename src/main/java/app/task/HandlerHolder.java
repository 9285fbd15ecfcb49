/*
 * Pairs a Handler with the runnables posted through it, so that all of them can be removed later.
 */
package app.task;

import android.os.Handler;

import java.util.Collection;
import java.util.HashSet;

public class HandlerHolder {

    public final Handler handler;
    public final Collection<Runnable> runnables = new HashSet<>();

    public HandlerHolder(final Handler handler) {
        this.handler = handler;
    }

}
