/*
 * Stand-in for the DrawView library's record of one stroke: its mode, tool, width, colour and
 * alpha, and the points it went through.
 */
package com.byox.drawview.dictionaries;

import android.graphics.Path;
import android.graphics.PointF;

import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;

import java.util.ArrayList;
import java.util.List;

public class DrawMove {
    public final DrawingMode mode;
    public final DrawingTool tool;
    public final int width;
    public final int color;
    public final int alpha;
    public final List<PointF> points = new ArrayList<>();
    public final Path path = new Path();

    public DrawMove(DrawingMode mode, DrawingTool tool, int width, int color, int alpha) {
        this.mode = mode;
        this.tool = tool;
        this.width = width;
        this.color = color;
        this.alpha = alpha;
    }

    public void addPoint(float x, float y) {
        if (points.isEmpty()) {
            path.moveTo(x, y);
        } else {
            path.lineTo(x, y);
        }
        points.add(new PointF(x, y));
    }
}
