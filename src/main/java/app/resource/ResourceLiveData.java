/*
 * Extends c.s.s and forwards every ResourceSink call to a ResourceDispatcher built around itself,
 * so the dispatcher's q and r calls land on this same object.
 */
package app.resource;

import app.tasks.Task;

/**
 * Provides structured data to observers.
 */
public class ResourceLiveData<T> extends c.s.s<Resource<T>>
    implements ResourceSink<T> {

  public final ResourceSink<T> delegate;

  public ResourceLiveData() {
    // The dispatcher only stores this reference during construction, so handing it out before the
    // constructor finishes is fine.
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
