/*
 * Wraps a value as a LOADED Resource and hands it to the dispatcher's live data through q;
 * postResult uses it for task data.
 */
package app.resource;

import java.util.function.Consumer;

public final class ResourceConsumer implements Consumer {
  public final ResourceDispatcher target;
  public ResourceConsumer(ResourceDispatcher target) {this.target = target;}
  @Override
  public final void accept(Object value) {
    target.liveData.setValue(Resource.success(value));
  }
}
