/*
 * Abstract dropdown that lists compression choices built by buildLabels and remembers the chosen
 * position. bindOptions installs an adapter and listeners, then selects the first entry and fires
 * the click listener once with position 0, so dependent views are filled before any user input.
 * A picked entry becomes the chosen position (a touch on the list selects nothing).
 * getCurrentItemPos is read later to index into the same CompressOptions lists.
 */
package app.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class OptionDropdown extends com.google.android.material.textfield.MaterialAutoCompleteTextView {
    /**
     * Starts at 0 and changes through the item click and item-selected listeners of bindOptions.
     */
    public int selectedPosition;

    public OptionDropdown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindOptions(CompressOptions options,
                     AdapterView.OnItemClickListener listener) {
        List<String> labels = buildLabels(options);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                labels
        );

        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            selectedPosition = position;
            listener.onItemClick(parent, view, position, id);
        });

        AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        setOnItemSelectedListener(selectedListener);

        // labels must be non-empty; an empty list throws IndexOutOfBoundsException here.
        String firstItem = labels.get(0);
        setText(firstItem, false);
        setSelection(0);
        // Null views are passed; the click listeners in this package read only the position, so
        // this call fills their dependent text for entry 0.
        listener.onItemClick(null, null, 0, 0);
    }

    public int getCurrentItemPos() {
        return this.selectedPosition;
    }

    /**
     * Build labels from the {@link CompressOptions}. These will
     * be used in the dropdown menu.
     */
    public abstract List<String> buildLabels(CompressOptions options);
}
