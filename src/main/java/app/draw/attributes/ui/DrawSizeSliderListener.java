/*
 * Slider listener that sends brush size changes to the view model.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

import app.draw.attributes.load.DrawViewAttributesRequest;

import e.g.b.c.z.a;

import java.util.Objects;

public final class DrawSizeSliderListener implements a
{
  public final OnImageDrawerFragment fragment;

  public final void a(Object obj, float value, boolean user) {
    Objects.requireNonNull(fragment);

    // Only changes the user made are forwarded, so changes reported with user false are ignored.
    if (user) {
      final DrawViewAttributesRequest request = DrawViewAttributesRequest.fromDrawView(fragment.binding.drawView);
      // The cast truncates the value, so 12.7 becomes size 12.
      fragment.viewModel.setSize((int) value, request);
    }
  }

  public DrawSizeSliderListener(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
