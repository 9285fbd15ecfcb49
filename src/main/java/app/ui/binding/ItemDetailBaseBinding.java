/*
 * The views and the item of a filter row, which ItemDetailBinding binds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.editor.image.actions.FilterItem;

public abstract class ItemDetailBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final MaterialTextView nameText;
    /**
     * The filter row's item; it is not final, so a subclass can set it after construction, and
     * nothing here redraws the views when it changes.
     */
    public FilterItem item;

    protected ItemDetailBaseBinding(DataBindingComponent bindingComponent, View root,
                                    int localFieldCount, AppCompatImageView imageView,
                                    MaterialTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
    }

    @Override
    public void invalidateAll() {
        // Asks for a rebind of the whole binding at once; no dirty flags are kept at this level.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is tracked, so a field change never triggers a rebind.
        return false;
    }
}
