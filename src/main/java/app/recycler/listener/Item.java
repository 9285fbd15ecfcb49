/*
 * Contract for a row item that names its ViewType and binds itself into a holder. It also nests
 * ItemList, a mutable list contract; in ItemListImpl, the methods that return an index report -1
 * when nothing matches.
 */
package app.recycler.listener;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiFunction;
import java.util.function.Predicate;

import java.util.List;

public interface Item {

    ViewType getViewType();

    <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position);

    interface ItemList {

        List<Item> getItems();

        void setItems(List<? extends Item> items);

        void insertItem(int position, Item item);

        void removeItem(int position);

        Item getItem(int position);

        int addAllItems(List<? extends Item> items);

        int indexOf(Predicate<Item> predicate);

        int removeMatching(Predicate<Item> predicate);

        /**
         * In ItemListImpl, replaceCondition is called as (newItem, existing item).
         */
        int replaceMatching(Item newItem, BiFunction<Item, Item, Boolean> replaceCondition);

        List<Item> filterItems(Predicate<Item> predicate);
    }
}
