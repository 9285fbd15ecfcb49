/*
 * Stand-in for the DrawView library's drawing modes, which no registry here serves.
 */
package com.byox.drawview.enums;

public enum DrawingMode {
    DRAW, TEXT, ERASER
}
