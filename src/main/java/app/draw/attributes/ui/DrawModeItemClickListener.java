/*
 * Forwards a clicked list position to the view model as a draw-mode index, not a color. The
 * request snapshot lets the attributes be created from the view's current state if none exist yet.
 */
package app.draw.attributes.ui;

import android.view.View;
import android.widget.AdapterView;

import app.draw.attributes.load.DrawViewAttributesRequest;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class DrawModeItemClickListener implements AdapterView.OnItemClickListener
{
  public final OnImageDrawerFragment fragment;

  public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
    final DrawViewAttributesRequest request = DrawViewAttributesRequest.fromDrawView(fragment.binding.drawView);
    fragment.viewModel.setDrawMode(index, request);
  }

  public DrawModeItemClickListener(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
