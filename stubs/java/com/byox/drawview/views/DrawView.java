/*
 * Stand-in for the DrawView library's view, which no registry here serves: a plain view that the
 * drawing screen's layout holds.
 */
package com.byox.drawview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DrawView extends View {

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
