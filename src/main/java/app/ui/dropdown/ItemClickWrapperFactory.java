/*
 * Function that wraps a plain item-click listener in an ItemClickForwarder bound to one
 * DropdownBinder. DropdownBinder.setItemClickListener applies it inside Optional.map, so a null
 * listener never reaches apply.
 */
package app.ui.dropdown;

import android.widget.AdapterView;

import java.util.function.Function;

import java.util.Objects;

public final class ItemClickWrapperFactory implements Function {
    public final DropdownBinder binder;

    public ItemClickWrapperFactory(DropdownBinder binder) {
        this.binder = binder;
    }

    @Override
    public final Object apply(Object obj) {
        DropdownBinder dropdownBinder = this.binder;
        AdapterView.OnItemClickListener onItemClickListener = (AdapterView.OnItemClickListener)obj;
        // Throws NullPointerException when the factory was built with a null binder.
        Objects.requireNonNull(dropdownBinder);
        return new ItemClickForwarder(dropdownBinder, onItemClickListener);
    }
}
