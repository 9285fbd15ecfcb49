/*
 * Holds the mutable set of drawing choices (mode, size, tool, color and text) and the fixed option
 * lists that index-based selections read from. The static lists are built once, when the class
 * loads. The factory shares one instance and changes it in place, so every holder of that instance
 * sees later changes.
 */
package app.draw.attributes;

import timber.log.Timber;
import app.view.text.TextSource;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.tools.screenshot.media.editor.image.v2.draw.DrawMode;
import com.tools.screenshot.media.editor.image.v2.draw.DrawTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawAttributes
{
  /**
   * Lists every DrawTool in declaration order, so a tool index of n selects the n-th constant. An
   * index outside the list throws.
   */
  public static final List<DrawTool> drawTools = Arrays.asList(DrawTool.values());
  public static final List<DrawMode> drawModes;

  static {
    final ArrayList<DrawMode> temp = Lists.newArrayList(DrawMode.values());
    // TEXT is dropped from the working list before drawModes is built from it.
    temp.remove(DrawMode.TEXT);
    drawModes = ImmutableList.copyOf(temp);

    Timber.d("drawModes=%s drawTools=%s", drawModes, drawTools);
  }

  public DrawAttributes(final DrawMode drawMode, final DrawSize drawSize, final DrawTool drawTool, final DrawColor drawColor) {
    this.drawMode = drawMode;
    this.drawSize = drawSize;
    this.drawTool = drawTool;
    this.drawColor = drawColor;
  }

  public DrawMode drawMode;
  public DrawSize drawSize;
  public DrawTool drawTool;
  public DrawColor drawColor;
  /**
   * Starts as TextSource.EMPTY, not null, because the constructor sets only the other four fields.
   */
  public TextSource drawText = TextSource.EMPTY;

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("DrawAttributes{");
    builder.append("drawMode=");
    builder.append(drawMode);
    builder.append(", drawSize=");
    builder.append(drawSize);
    builder.append(", drawTool=");
    builder.append(drawTool);
    builder.append(", drawColor=");
    builder.append(drawColor);
    builder.append(", drawText=");
    builder.append(drawText);
    builder.append('}');
    return builder.toString();
  }
}
