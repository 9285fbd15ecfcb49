/*
 * Hands a finished task's result to a consumer, for a continuation whose own result is not used.
 */
package lib.core.base.android.task;

import java.util.function.Consumer;

public class ContinuationAdapter<T> implements app.tasks.Continuation<T, Void> {

    public final Consumer<T> consumer;

    public ContinuationAdapter(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public Void then(app.tasks.Task<T> task) {
        consumer.accept(task.getResult());
        return null;
    }
}
