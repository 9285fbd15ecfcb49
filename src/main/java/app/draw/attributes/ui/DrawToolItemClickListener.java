/*
 * Turns a click in the tool list into a tool change on the view model, passing the clicked
 * position as the tool index.
 */
package app.draw.attributes.ui;

import android.view.View;
import android.widget.AdapterView;

import app.draw.attributes.load.DrawViewAttributesRequest;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class DrawToolItemClickListener implements AdapterView.OnItemClickListener
{
  public final OnImageDrawerFragment fragment;

  public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
    final OnImageDrawerFragment fragment_ = fragment;
    // The request is taken from the draw view at click time, so if no attributes exist yet they
    // start from the view's current mode, tool and color.
    final DrawViewAttributesRequest request = DrawViewAttributesRequest.fromDrawView(fragment_.binding.drawView);
    fragment_.viewModel.setTool(i, request);
  }

  public DrawToolItemClickListener(final OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
