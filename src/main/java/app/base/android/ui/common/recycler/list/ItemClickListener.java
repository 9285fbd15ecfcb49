/*
 * Callback for a tap on a whole row, with its item: the list's click listener, under the name the
 * image editor's tools give it.
 */
package app.base.android.ui.common.recycler.list;

public interface ItemClickListener extends app.recycler.listener.ItemClickListener {
}
