/*
 * Callback for a long press on a row; returning true marks it consumed.
 */
package app.recycler.listener;

import android.view.View;

public interface ItemLongClickListener {

    boolean onItemLongClick(View view, int position, Item item);
}
