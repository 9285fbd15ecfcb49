/*
 * Callback that hands the stored attributes to the delivered value through onAttributesLoaded. The
 * value must be a DrawerView, or the cast throws ClassCastException.
 */
package app.draw.attributes.ui;

import app.draw.attributes.DrawAttributes;

import app.lifecycle2.ValueCallback;

public class DrawAttributesConsumer implements ValueCallback
{
  public DrawAttributesConsumer(final DrawAttributes attributes) {
    this.attributes = attributes;
  }

  public final DrawAttributes attributes;

  @Override
  public void onValue(final Object value) {
    ((DrawerView) value).onAttributesLoaded(attributes);
  }
}
