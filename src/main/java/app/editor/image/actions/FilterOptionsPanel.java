/*
 * Holds state for the filter panel: the fragment, a filterApplied flag that starts false, and the
 * adapter for filter rows. Row taps are routed to FilterButtonClickListener.
 */
package app.editor.image.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.recycler.SimpleBindingAdapter;

/**
 * Filter options panel of the image editor.
 */
public class FilterOptionsPanel {

 public final EditImageFragment fragment;
 public boolean filterApplied = false;

 public final SimpleBindingAdapter options =
  SimpleBindingAdapter.of(R.layout.item_filter, 3);

 public FilterOptionsPanel(EditImageFragment fragment) {
  this.fragment = fragment;
  // The listener is set in the constructor, so taps on filter rows reach FilterSelectConsumer with
  // this panel's fragment.
  options.clickListener = new FilterButtonClickListener(this);
 }
}
