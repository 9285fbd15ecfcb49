/*
 * Reacts to each value from one source by giving Task.fromExecutor a MergedDataUpdater to run on
 * the MergedData's executor. It then passes a MergedDataSaver to c on the returned task, so a
 * consumer and a save step are set up for every emission.
 */
package app.mergeddata;

import androidx.lifecycle.Observer;

import app.task.Task;

import java.util.function.BiConsumer;

public final class MergedDataObserver implements Observer {

    public final MergedData mergedData;
    public final BiConsumer consumer;

    public MergedDataObserver(MergedData mergedData, BiConsumer consumer) {
        this.mergedData = mergedData;
        this.consumer = consumer;
    }

    @Override
    public void onChanged(Object value) {
        Task.fromExecutor(mergedData.executor, new MergedDataUpdater(mergedData, consumer, value))
                .mapOptional(new MergedDataSaver(mergedData));
    }
}
