/*
 * Holds the view binding a fragment built for its screen; the binding's root is the fragment's
 * view.
 */
package shared.common.library.commons.app.view;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public class ViewHolder {

    public final ViewBinding binding;

    public ViewHolder(ViewBinding binding) {
        this.binding = binding;
    }

    public View getView() {
        return binding.getRoot();
    }
}
