/*
 * Shows a tool of the photo editor in its row: the tool's icon and label.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.editor.image.actions.EditImageOptionViewModel;

public class ItemEditImageOptionBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final MaterialTextView text;
    public EditImageOptionViewModel item;
    /** Set when the option changes, cleared once the views show it. */
    public boolean dirty = true;

    public ItemEditImageOptionBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views from the layout; the private constructor reads index 1
        // as the icon and index 2 as the label.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemEditImageOptionBinding(DataBindingComponent bindingComponent, View view,
                                       Object[] bindings) {
        // Zero local fields are passed because this binding observes nothing; changes reach it
        // only through setVariable.
        super(bindingComponent, view, 0);
        icon = (AppCompatImageView) bindings[1];
        text = (MaterialTextView) bindings[2];
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the views are set, under the same lock as invalidateAll, so
        // an invalidate that lands during the update sets it again and is not lost.
        synchronized (this) {
            dirty = false;
        }
        // While no option is set, the views keep whatever they showed before.
        if (item != null) {
            icon.setImageResource(item.icon);
            text.setText(item.label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the binding id of the option
        if (variableId != 1) {
            return false;
        }
        // The option is stored and the binding invalidated, so the views change on the next rebind
        // rather than at once.
        item = (EditImageOptionViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
