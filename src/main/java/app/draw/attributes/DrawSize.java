/*
 * Immutable brush width, with one shared size range for all instances.
 */
package app.draw.attributes;

import com.google.common.collect.Range;

public class DrawSize
{
  /**
   * The bounds are 2 and 40, but the constructor does not clamp currentSize to them.
   */
  public static final Range<Integer> sizeRange = Range.closed(2, 40);

  public DrawSize(final int currentSize) {
    this.currentSize = currentSize;
  }

  public final int currentSize;

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("DrawSize{");
    builder.append("currentSize=");
    builder.append(currentSize);
    builder.append('}');
    return builder.toString();
  }
}
