/*
 * Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: a
 * tracker over one Selection. Each key whose state changes is announced to the observers, then
 * the change as a whole.
 */
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.List;

public class DefaultSelectionTracker<K> extends SelectionTracker<K> {

    final Selection<K> selection = new Selection<>();
    final List<SelectionObserver<K>> observers = new ArrayList<>();

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    @Override
    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return selection;
    }

    @Override
    public boolean clearSelection() {
        if (!hasSelection()) {
            return false;
        }
        final List<K> cleared = new ArrayList<>(selection.selection);
        selection.selection.clear();
        for (K key : cleared) {
            notifyItemStateChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            final boolean keyChanged = selected ? selection.selection.add(key) : selection.selection.remove(key);
            if (keyChanged) {
                notifyItemStateChanged(key, selected);
                changed = true;
            }
        }
        notifySelectionChanged();
        return changed;
    }

    @Override
    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    /**
     * Adds the key without the selection-predicate check of the library's DefaultSelectionTracker,
     * which asks its SelectionPredicate first and, when the key may not be selected, returns false
     * without notifying.
     */
    @Override
    public boolean select(K key) {
        if (!selection.selection.add(key)) {
            return false;
        }
        notifyItemStateChanged(key, true);
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean deselect(K key) {
        if (!selection.selection.remove(key)) {
            return false;
        }
        notifyItemStateChanged(key, false);
        notifySelectionChanged();
        return true;
    }

    private void notifyItemStateChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }
}
