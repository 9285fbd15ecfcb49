/*
 * Forwards every ResourceSink call to a ResourceDispatcher built around itself. The set methods
 * and postResult go through q, which this class's parent overrides to set pending, so each of them
 * arms a one-time delivery; the post methods go through r, which that class does not override.
 */
package app.resource;

import app.tasks.Task;

/**
 * Provides structured data to observers.
 */
public class ResourceSingleLiveData<T> extends SingleObserverLiveData<Resource<T>>
    implements ResourceSink<T> {

  public final ResourceSink<T> delegate;

  public ResourceSingleLiveData() {
    delegate = new ResourceDispatcher<>(this);
  }

  @Override
  public void postError(Throwable throwable) {
    delegate.postError(throwable);
  }

  @Override
  public void postValue(T value) {
    delegate.postValue(value);
  }

  @Override
  public void postResult(Task<T> task) {
    delegate.postResult(task);
  }

  @Override
  public void setValue(T value) {
    delegate.setValue(value);
  }

  @Override
  public void setError(Throwable throwable) {
    delegate.setError(throwable);
  }

  @Override
  public void setLoading() {
    delegate.setLoading();
  }
}
