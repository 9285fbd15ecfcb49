/*
 * Applies one observed value to the shared data object of a MergedData: call() runs the consumer
 * with the value and mergedData.data, and always returns null.
 */
package app.mergeddata;

import timber.log.Timber;
import java.util.function.BiConsumer;

import java.util.concurrent.Callable;

public final class MergedDataUpdater implements Callable<Void> {

    public final MergedData mergedData;
    public final BiConsumer consumer;
    public final Object value;

    public MergedDataUpdater(MergedData mergedData, BiConsumer consumer, Object value) {
        this.mergedData = mergedData;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public Void call() {
        // The consumer changes mergedData.data in place; nothing is replaced or returned.
        consumer.accept(value, mergedData.data);
        Timber.d("updated mergedData=%s", new Object[]{mergedData.data});
        return null;
    }
}
