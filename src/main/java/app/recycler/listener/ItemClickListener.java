/*
 * Callback for a tap on a whole row, with its item.
 */
package app.recycler.listener;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(View view, int position, Item item);
}
