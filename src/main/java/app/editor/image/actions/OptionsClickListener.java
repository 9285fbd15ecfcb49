/*
 * Looks up a tapped tool-option view in the panel's adapter, using the fragment's recycler view,
 * and hands the match to ToolOptionsConsumer. A view with no matching item does nothing.
 */
package app.editor.image.actions;

import android.view.View;

public final class OptionsClickListener implements View.OnClickListener {

 public final EditOptionsPanel holder;

 public OptionsClickListener(EditOptionsPanel holder) {
  this.holder = holder;
 }

 @Override
 public void onClick(View v) {
  holder.options.findItemByView(v, holder.fragment.getBinding().toolsList)
   .ifPresent(new ToolOptionsConsumer(holder));
 }
}
