/*
 * Click listener that flips the fragment's bottom sheet between two state values.
 */
package app.draw.attributes.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class ToggleDrawerSheetListener implements View.OnClickListener
{
  public final OnImageDrawerFragment fragment;

  public final void onClick(View view) {
    final BottomSheetBehavior behavior = fragment.bottomSheetBehavior;
    // When the state field y is 3, the sheet is set to 4. Any other value, including 4 and states
    // in between, leads to 3.
    final boolean b = behavior.getState() == 3;
    if (b) {
      behavior.setState(4);
    } else {
      behavior.setState(3);
    }
  }

  public ToggleDrawerSheetListener(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
