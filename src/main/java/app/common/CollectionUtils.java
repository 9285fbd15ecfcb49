/*
 * Runs an action on each item of a collection; the capture states use it for the service's
 * components and trackers.
 */
package app.common;

import java.util.Collection;
import java.util.function.Consumer;

public final class CollectionUtils {

    public static <T> void forEach(Collection<T> items, Consumer<? super T> action) {
        for (T item : items) {
            action.accept(item);
        }
    }
}
