/*
 * Resolves a tapped filter row to its FilterItem through the panel's adapter and the fragment's
 * recycler view, then hands it to FilterSelectConsumer. Views with no match are ignored.
 */
package app.editor.image.actions;

import android.view.View;

public final class FilterButtonClickListener implements View.OnClickListener {

    public final FilterOptionsPanel holder;

    public FilterButtonClickListener(FilterOptionsPanel holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.options.findItemByView(v, holder.fragment.getBinding().toolsList)
                .ifPresent(new FilterSelectConsumer(holder));
    }
}
