/*
 * Maps a DrawMode to its display text by resolving the mode's label with the value of
 * fragment.S1().
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.DrawMode;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

import java.util.function.Function;

import java.util.Objects;

public final class DrawerPaletteMapper implements Function
{
  public final OnImageDrawerFragment fragment;

  public final Object apply(Object obj) {
    // Throws NullPointerException at once if the listener was built without a fragment, before the
    // cast or the label lookup.
    Objects.requireNonNull(fragment);

    return ((DrawMode) obj).getLabel().resolve(fragment.requireContext());
  }

  public DrawerPaletteMapper(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
