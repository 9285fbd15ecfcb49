/*
 * Ties a TextInputLayout to a dropdown view and lets code select an item by position or attach a
 * click listener. Clicks are routed through ItemClickForwarder, so a tap and a direct selectItem
 * call take the same path. The held item-selected listener has empty methods and is never called.
 */
package app.ui.dropdown;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.Optional;

import java.util.Objects;

public class DropdownBinder {
    public final NoOpItemSelectedListener itemSelectedListener;
    public final MaterialAutoCompleteTextView dropdownView;
    public final TextInputLayout textInputLayout;

    /**
     * Both callbacks are empty; selectItem only checks that this instance is non-null.
     */
    public static class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    public DropdownBinder(TextInputLayout textInputLayout, MaterialAutoCompleteTextView dropdownView, NoOpItemSelectedListener itemSelectedListener) {
        this.textInputLayout = textInputLayout;
        this.dropdownView = dropdownView;
        this.itemSelectedListener = itemSelectedListener;
    }

    public DropdownBinder selectItem(int i) {
        // The adapter item at i must be a CharSequence or the cast throws; false is passed as
        // setText's second argument.
        this.dropdownView.setText((CharSequence) this.dropdownView.getAdapter().getItem(i), false);
        this.dropdownView.setListSelection(i);
        Objects.requireNonNull(this.itemSelectedListener);
        return this;
    }

    public DropdownBinder setItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        // A null listener clears the view's click listener; any other listener is wrapped so that
        // selectItem runs first. Returns this so calls can be chained.
        this.dropdownView.setOnItemClickListener((AdapterView.OnItemClickListener)Optional.ofNullable(onItemClickListener).map(new ItemClickWrapperFactory(this)).orElse(null));
        return this;
    }
}
