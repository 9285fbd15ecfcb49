/*
 * Mutable holder of the adapter's current list; setItems replaces the field, and every reader sees
 * the new list.
 */
package app.recycler;

import e.g.c.a.e_2;

import java.util.Collections;
import java.util.List;

public class ItemList implements ItemModel {

    public List<?> itemList;

    public ItemList(List<?> items) {
        itemList = (List) e_2.a(items).d(Collections.emptyList());
    }
}
