/*
 * Builds a fresh DrawAttributes from a snapshot of the view's state when the factory creates its
 * attributes lazily. Mode and tool come from ordinal switches, width comes from the factory's
 * current attributes if there are any, and color combines the request's RGB with its alpha. It
 * reads factory.attributes but never writes it; the factory stores the result.
 */
package app.draw.attributes.load;

import android.graphics.Color;

import app.draw.attributes.DrawAttributes;
import app.draw.attributes.DrawColor;
import com.tools.screenshot.media.editor.image.v2.draw.DrawMode;
import app.draw.attributes.DrawSize;
import com.tools.screenshot.media.editor.image.v2.draw.DrawTool;

import java.util.Optional;
import java.util.function.Supplier;

public final class DrawAttributesSupplier implements Supplier
{
  public final DrawViewAttributesRequest request;
  public final DrawAttributesFactoryImpl factory;


  public final Object get() {
    final DrawAttributes attributes = factory.attributes;
    final DrawViewAttributesRequest request_ = request;

    DrawMode drawMode;

    final com.byox.drawview.enums.DrawingMode drawingMode = request_.drawingMode;
    // Ordinals 0, 1 and 2 map to DRAW, TEXT and ERASE. Any other ordinal throws
    // IllegalArgumentException, so the mapping depends on the constant order of the view's mode
    // type.
    switch (drawingMode.ordinal()) {
      default: {
        throw new IllegalArgumentException("Invalid drawingMode=" + drawingMode);
      }
      case 0: {
        drawMode = DrawMode.DRAW;
        break;
      }
      case 1: {
        drawMode = DrawMode.TEXT;
        break;
      }
      case 2: {
        drawMode = DrawMode.ERASE;
        break;
      }
    }

    // When the factory already has attributes, the request's drawWidth is used; otherwise the
    // width is 16. Reached through ensureAttributes, attributes are always null, so the width
    // comes out as 16.
    final int drawWidth = (Integer) Optional.ofNullable(attributes)
        .map(new DrawWidthMapper(request_))
        .orElseGet(DefaultSizeSupplier.INSTANCE);

    final DrawSize drawSize = new DrawSize(drawWidth);

    final com.byox.drawview.enums.DrawingTool drawingTool = request_.drawingTool;
    DrawTool drawTool;

    // Ordinals 0 to 5 map to PEN, LINE, ARROW, RECTANGLE, CIRCLE and ELLIPSE in that order; any
    // other ordinal throws.
    switch (drawingTool.ordinal()) {
      default: {
        throw new IllegalArgumentException("Invalid drawingTool=" + drawingTool);
      }
      case 0: {
        drawTool = DrawTool.PEN;
        break;
      }
      case 1: {
        drawTool = DrawTool.LINE;
        break;
      }
      case 2: {
        drawTool = DrawTool.ARROW;
        break;
      }
      case 3: {
        drawTool = DrawTool.RECTANGLE;
        break;
      }
      case 4: {
        drawTool = DrawTool.CIRCLE;
        break;
      }
      case 5: {
        drawTool = DrawTool.ELLIPSE;
        break;
      }
    }

    final int drawColor = request_.color;
    final int drawColor$alpha = request_.alpha;

    // The request's alpha replaces the color's own alpha. For example, color 0xFF00FF00 with alpha
    // 100 gives 0x6400FF00.
    final DrawColor drawColor_ = new DrawColor(drawColor, drawColor$alpha, Color.argb(
        drawColor$alpha,
        Color.red(drawColor),
        Color.green(drawColor),
        Color.blue(drawColor)));

    return new DrawAttributes(drawMode, drawSize, drawTool, drawColor_);
  }

  public DrawAttributesSupplier(final DrawAttributesFactoryImpl factory, final DrawViewAttributesRequest request) {
    this.factory = factory;
    this.request = request;
  }
}
