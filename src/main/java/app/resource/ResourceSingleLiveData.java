/*
 * Forwards the ResourceSink calls to a ResourceDispatcher built around itself. The set methods
 * and postResult go through q, which this class's parent overrides to set pending, so each of them
 * arms a one-time delivery; the post methods go through r, which that class does not override.
 * postValue and setValue of a plain value go through delegate, since the live data's own
 * postValue and setValue take a whole Resource.
 */
package app.resource;

import app.tasks.Task;

/**
 * Provides structured data to observers.
 */
public class ResourceSingleLiveData<T> extends SingleObserverLiveData<Resource<T>> {

  public final ResourceSink<T> delegate;

  public ResourceSingleLiveData() {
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
