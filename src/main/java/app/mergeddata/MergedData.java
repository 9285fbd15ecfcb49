/*
 * MediatorLiveData that owns one data object and folds emissions from any number of LiveData
 * sources into it through per-source consumers. Those consumers run on executor, which starts as
 * d.f_2.g.
 */
package app.mergeddata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.function.BiConsumer;

import java.util.concurrent.Executor;

public class MergedData<T extends Validatable> extends MediatorLiveData<T> {

    public final T data;

    public Executor executor = app.tasks.Task.BACKGROUND_EXECUTOR;

    public MergedData(T data) {
        this.data = data;
    }

    /**
     * Every emission from source runs consumer against data on executor. Reassign executor before
     * sources emit if another one is needed.
     */
    public <S> void observe(LiveData<S> source, BiConsumer<S, T> consumer) {
        addSource(source, new MergedDataObserver(this, consumer));
    }
}
