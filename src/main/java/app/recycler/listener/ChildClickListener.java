/*
 * Callback for a tap on a child view inside a row.
 */
package app.recycler.listener;

import android.view.View;

public interface ChildClickListener {

    void onChildClick(View view, int position, Item item);
}
