/*
 * Mutable holder of the adapter's current list; setItems replaces the field, and every reader sees
 * the new list.
 */
package app.recycler;


import java.util.Collections;
import java.util.List;

public class ItemList implements ItemModel {

    public List<?> itemList;

    public ItemList(List<?> items) {
        itemList = (List) com.google.common.base.Optional.fromNullable(items).or((List) Collections.emptyList());
    }
}
