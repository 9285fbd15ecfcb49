/*
 * Immutable pairing of an event name with its params, as produced by EventBuilder.build.
 */
package app.analytics.ecommerce;

/**
 * Simple object which specifies the name and params of an event.
 */
public class Event {

  public final String name;
  public final ParamsBundle params;

  public Event(String name, ParamsBundle params) {
    this.name = name;
    this.params = params;
  }
}
