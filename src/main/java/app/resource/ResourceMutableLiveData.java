/*
 * Extends c.s.q and forwards every ResourceSink call to a ResourceDispatcher built around itself,
 * so the dispatcher's q and r calls land on this same object.
 */
package app.resource;

import app.tasks.Task;

/**
 * Provides structured data to observers.
 */
public class ResourceMutableLiveData<T> extends c.s.q<Resource<T>>
    implements ResourceSink<T> {

  public final ResourceSink<T> delegate;

  public ResourceMutableLiveData() {
    // Passing this only compiles because c.s.q is a c.s.s; the dispatcher just stores the
    // reference during construction.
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
