/*
 * Immutable color triple: the opaque RGB value, its alpha on its own, and the combined ARGB int.
 * Callers work out all three, and the constructor does not check that they agree.
 */
package app.draw.attributes;

public class DrawColor
{
  public final int color;
  public final int alpha;
  public final int colorWithAlpha;

  public DrawColor(final int color, final int alpha, final int colorWithAlpha) {
    this.color = color;
    this.alpha = alpha;
    this.colorWithAlpha = colorWithAlpha;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("DrawColor{");
    builder.append("color=");
    builder.append(color);
    builder.append(", alpha=");
    builder.append(alpha);
    builder.append(", colorWithAlpha=");
    builder.append(colorWithAlpha);
    builder.append('}');
    return builder.toString();
  }
}
