/*
 * Operations for feeding a live data with values, errors, task results and a loading state.
 */
package app.resource;

import app.tasks.Task;

public interface ResourceSink<T> {

  void postError(Throwable throwable);

  void postValue(T value);

  void postResult(Task<T> task);

  void setValue(T value);

  void setError(Throwable throwable);

  void setLoading();
}
