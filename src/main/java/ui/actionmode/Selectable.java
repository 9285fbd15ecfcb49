/*
 * A list item with a key and a selected flag; SelectionCallbacks looks items up by key or
 * membership and reports changes.
 */
package ui.actionmode;

import app.recycler.listener.Item;

import java.util.List;

public interface Selectable extends Item {

    Object getKey();

    void setSelected(boolean isSelected);

    interface SelectionCallbacks {
        List<?> getItems();

        List<Item> getChildren();

        int indexOf(Object key);

        boolean contains(Selectable selectable);

        boolean isEmpty();

        void onChanged();

        void onSelectionCleared();
    }
}
