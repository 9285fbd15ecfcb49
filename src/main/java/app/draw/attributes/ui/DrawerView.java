/*
 * Joins the drawer view-model callback and ComponentHost into one type, which the consumers cast
 * to.
 */
package app.draw.attributes.ui;

import app.resource.ComponentHost;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

public interface DrawerView extends OnImageDrawerViewModel.ImageDrawerCallback, ComponentHost
{
}
