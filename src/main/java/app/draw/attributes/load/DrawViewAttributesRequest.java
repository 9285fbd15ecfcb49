/*
 * Immutable snapshot of a DrawView's mode, tool, width, color and alpha, so that building and
 * updating attributes works from one consistent set of values. The click and slider listeners
 * create one per event with fromDrawView and pass it to the view model.
 */
package app.draw.attributes.load;

import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;
import com.byox.drawview.views.DrawView;

public class DrawViewAttributesRequest
{

  public DrawViewAttributesRequest(final DrawingMode drawingMode, final DrawingTool drawingTool, final int drawWidth, final int color, final int alpha) {
    this.drawingMode = drawingMode;
    this.drawingTool = drawingTool;
    this.drawWidth = drawWidth;
    this.color = color;
    this.alpha = alpha;
  }

  /**
   * Reads the five values at call time; later changes to the view are not reflected in the
   * returned request.
   */
  public static DrawViewAttributesRequest fromDrawView(final DrawView drawView) {
    final DrawingMode drawingMode = drawView.getDrawingMode();
    final DrawingTool drawingTool = drawView.getDrawingTool();
    final int drawWidth = drawView.getDrawWidth();
    final int drawColor = drawView.getDrawColor();
    final int drawAlpha = drawView.getDrawAlpha();

    return new DrawViewAttributesRequest(drawingMode, drawingTool, drawWidth, drawColor, drawAlpha);
  }

  public final DrawingMode drawingMode;
  public final DrawingTool drawingTool;
  public final int drawWidth;
  public final int color;
  public final int alpha;

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    // The label printed here differs from the class name, so search logs for this text.
    builder.append("DrawViewLoadDrawAttributesRequest{");
    builder.append("drawingMode=");
    builder.append(drawingMode);
    builder.append(", drawingTool=");
    builder.append(drawingTool);
    builder.append(", drawWidth=");
    builder.append(drawWidth);
    builder.append(", color=");
    builder.append(color);
    builder.append(", alpha=");
    builder.append(alpha);
    builder.append('}');
    return builder.toString();
  }
}
