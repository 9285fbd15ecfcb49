/*
 * What the drawing screen is to its view model and to the helpers that launch from it: the
 * drawer view.
 */
package com.tools.screenshot.media.editor.image.v2.draw.ui;

import app.draw.attributes.ui.DrawerCancelListener;
import app.draw.attributes.ui.DrawerView;

public interface ImageDrawerCallback extends DrawerView, DrawerCancelListener {
}
