/*
 * Carries the fragment to the dialog's OK handler and has no behavior of its own.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class ColorPickerDialogHolder
{

  public ColorPickerDialogHolder(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public final OnImageDrawerFragment fragment;
}
