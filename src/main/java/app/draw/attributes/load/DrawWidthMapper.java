/*
 * Ignores the value it maps and always returns the request's drawWidth, boxed, for use when
 * attributes already exist.
 */
package app.draw.attributes.load;

import java.util.function.Function;

public final class DrawWidthMapper implements Function
{
  public final DrawViewAttributesRequest request;

  public final Object apply(Object obj) {
    return Integer.valueOf(request.drawWidth);
  }

  public DrawWidthMapper(final DrawViewAttributesRequest request) {
    this.request = request;
  }
}
