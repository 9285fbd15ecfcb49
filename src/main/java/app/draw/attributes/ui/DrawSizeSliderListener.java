/*
 * Slider listener that sends brush size changes to the view model.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

import app.draw.attributes.load.DrawViewAttributesRequest;

import com.google.android.material.slider.Slider;

import java.util.Objects;

public final class DrawSizeSliderListener implements Slider.OnChangeListener
{
  public final OnImageDrawerFragment fragment;

  public final void onValueChange(Slider obj, float value, boolean user) {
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
