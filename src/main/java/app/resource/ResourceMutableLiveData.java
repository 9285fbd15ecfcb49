/*
 * Extends MediatorLiveData and forwards the ResourceSink calls to a ResourceDispatcher built around itself,
 * so the dispatcher's q and r calls land on this same object.
 * postValue and setValue of a plain value go through delegate, since the live data's own
 * postValue and setValue take a whole Resource.
 */
package app.resource;

import app.tasks.Task;

/**
 * Provides structured data to observers.
 */
public class ResourceMutableLiveData<T> extends androidx.lifecycle.MediatorLiveData<Resource<T>> {

  public final ResourceSink<T> delegate;

  public ResourceMutableLiveData() {
    // Passing this only compiles because c.s.q is a c.s.s; the dispatcher just stores the
    // reference during construction.
    delegate = new ResourceDispatcher<>(this);
  }

  public void postError(Throwable throwable) {
    delegate.postError(throwable);
  }

  public void postResult(Task<T> task) {
    delegate.postResult(task);
  }

  public void setError(Throwable throwable) {
    delegate.setError(throwable);
  }

  public void setLoading() {
    delegate.setLoading();
  }
}
