/*
 * Mutable id and name pair that the mappers copy into bundles.
 */
package app.analytics.ecommerce.model;

public class Item {

  public String id;
  public String name;
}
