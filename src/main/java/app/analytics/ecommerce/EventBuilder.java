/*
 * Base for typed builders: each builder owns one fresh params bundle that subclasses fill in
 * before calling build.
 */
package app.analytics.ecommerce;

import android.os.Bundle;

/**
 * Encapsulates creation of the event params.
 */
public abstract class EventBuilder<T extends EventBuilder<T>> {

  public final ParamsBundle params;
  public String eventName;

  public EventBuilder() {
    params = new ParamsBundle(new Bundle());
  }

  /**
   * Passes the same params object, so later writes to the builder's bundle also show up in events
   * already built; eventName may still be null.
   */
  public Event build() {
    return new Event(eventName, params);
  }

  public interface EventMarker {}
}
