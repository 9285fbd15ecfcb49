/*
 * Implements ItemList directly on the list passed to the constructor, with no copy, so callers
 * holding that list see every change. The search-style methods scan from index 0, act on the first
 * match only, and return its index or -1.
 */
package app.recycler.listener;

import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class ItemListImpl implements Item.ItemList {

    public final List<Item> items;

    public ItemListImpl(List<Item> items) {
        this.items = items;
    }

    /** An empty list to fill later. */
    public static ItemListImpl create() {
        return new ItemListImpl(new ArrayList<>());
    }

    @Override
    public List<Item> getItems() {
        return items;
    }

    @Override
    public void setItems(List<? extends Item> items) {
        // The argument must not be this same list, because clearing runs first and would leave
        // nothing to add.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void insertItem(int position, Item item) {
        items.add(position, item);
    }

    @Override
    public void removeItem(int position) {
        items.remove(position);
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public int addAllItems(List<? extends Item> items) {
        // The old size is the index of the first added item: with 3 items, adding 2 returns 3, and
        // the new items land at 3 and 4.
        int previousSize = this.items.size();
        this.items.addAll(items);
        return previousSize;
    }

    @Override
    public int indexOf(Predicate<Item> predicate) {
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (predicate.test(item)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int removeMatching(Predicate<Item> predicate) {
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (predicate.test(item)) {
                // Removes the matched item by equality, then returns the index where the match was
                // found.
                items.remove(item);
                return i;
            }
        }
        return -1;
    }

    @Override
    public int replaceMatching(Item newItem, BiFunction<Item, Item, Boolean> replaceCondition) {
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (replaceCondition.apply(newItem, item)) {
                items.set(i, newItem);
                return i;
            }
        }
        return -1;
    }

    @Override
    public List<Item> filterItems(Predicate<Item> predicate) {
        // Returns a new list, so changes to it do not touch the stored items.
        return items.stream().filter(predicate).collect(Collectors.toList());
    }

    /**
     * Backs the list with an ArrayList so that every mutating method works.
     */
    public static ItemListImpl empty() {
        return new ItemListImpl(new ArrayList<>());
    }
}
