/*
 * Turns values, errors and task results into Resource objects and pushes them into one live data
 * object: the post methods call r, and the set methods and postResult call q.
 */
package app.resource;

import app.tasks.Task;

import java.util.Optional;

public class ResourceDispatcher<T> implements ResourceSink<T> {

  /**
   * One LOADING instance per dispatcher, reused by every setLoading call, so observers get the
   * same object each time.
   */
  public final Resource<T> loading = new Resource<>(Resource.Status.LOADING, null, null);

  public final androidx.lifecycle.MutableLiveData<Resource<T>> liveData;

  public ResourceDispatcher(androidx.lifecycle.MutableLiveData<Resource<T>> liveData) {
    this.liveData = liveData;
  }

  @Override
  public void postError(Throwable error) {
    liveData.postValue(Resource.error(error));
  }

  @Override
  public void postValue(T value) {
    liveData.postValue(Resource.success(value));
  }

  @Override
  public void postResult(Task<T> task) {
    // The error is sent before the data, so a task with both sends two resources; a task with
    // neither sends nothing.
    Optional.ofNullable(task.getError()).ifPresent(error -> setError((Throwable) error));
    Optional.ofNullable(task.getResult()).ifPresent(new ResourceConsumer(this));
  }

  @Override
  public void setValue(T value) {
    liveData.setValue(Resource.success(value));
  }

  @Override
  public void setError(Throwable error) {
    liveData.setValue(Resource.error(error));
  }

  @Override
  public void setLoading() {
    liveData.setValue(loading);
  }
}
