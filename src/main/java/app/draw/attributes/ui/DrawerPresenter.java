/*
 * Contract for presenters that are bound to an image drawer fragment through attach.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

public interface DrawerPresenter
{
  void attach(final OnImageDrawerFragment drawerFragment);
}
