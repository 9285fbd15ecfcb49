/*
 * Click listener that ignores the clicked view and runs a() on the fragment's
 * onBackPressedCallback, so a click goes through the same handling as that callback.
 */
package app.draw.attributes.ui;

import android.view.View;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class ShowDrawerClickListener implements View.OnClickListener
{
  public final OnImageDrawerFragment fragment;

  public final void onClick(View view) {
    fragment.onBackPressedCallback.handleOnBackPressed();
  }

  public ShowDrawerClickListener(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
