/*
 * The shape a stroke draws: pen, line, arrow, rectangle, circle or ellipse, each with an icon and
 * a label.
 */
package com.tools.screenshot.media.editor.image.v2.draw;

import com.tools.screenshot.R;

public enum DrawTool implements DrawChoice {
    PEN(R.drawable.ic_draw_tool_pen, R.string.draw_tool_pen),
    LINE(R.drawable.ic_draw_tool_line, R.string.draw_tool_line),
    ARROW(R.drawable.ic_draw_tool_arrow, R.string.draw_tool_arrow),
    RECTANGLE(R.drawable.ic_draw_tool_rectangle, R.string.draw_tool_rectangle),
    CIRCLE(R.drawable.ic_draw_tool_circle, R.string.draw_tool_circle),
    ELLIPSE(R.drawable.ic_draw_tool_ellipse, R.string.draw_tool_ellipse);

    public final int imageRes;
    public final int labelRes;

    DrawTool(int imageRes, int labelRes) {
        this.imageRes = imageRes;
        this.labelRes = labelRes;
    }

    @Override
    public int getImageRes() {
        return imageRes;
    }

    @Override
    public int getLabelRes() {
        return labelRes;
    }
}
