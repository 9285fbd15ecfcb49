/*
 * Stand-in for the DrawView library's drawing tools, which no registry here serves.
 */
package com.byox.drawview.enums;

public enum DrawingTool {
    PEN, LINE, ARROW, RECTANGLE, CIRCLE, ELLIPSE
}
