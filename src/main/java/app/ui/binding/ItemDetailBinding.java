/*
 * Shows a FilterItem in a list row. k stores the item and sets a dirty bit, and c later copies the
 * item's filter and name into the image and text views. dirtyFlags holds the pending changes and
 * is read and written under the instance lock. The constructor sets bit 0x2 once, and each new
 * item sets bit 0x1.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.editor.image.actions.FilterItem;
import app.filter.ImageFilter;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

public class ItemDetailBinding extends ItemDetailBaseBinding {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootView;
    public ItemDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    /**
     * Indices 0, 1 and 2 of bindings are read as the root, the image and the text, so they must
     * match the array returned by h in the public constructor.
     */
    private ItemDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // With 0x2 set, the first c pass fills the views before any item exists: 0x2 & 0x3 is
            // 2, not 0, so a null item gives a null name and the default filter.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed in one locked step. A k call made during this pass
            // therefore sets a new bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String nameJavaLangString = null;
        ImageFilter filter = null;
        FilterItem item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                filter = item.filter;
                nameJavaLangString = item.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a filter on the item, the default one is applied
            (filter == null ? ImageFilter.NONE : filter).apply(this.imageView);
            TextViewBindingAdapter.setText(this.nameText, nameJavaLangString);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the constructor's 0x2 before the first c
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the item variable
        if (3 == variableId) {
            this.item = (FilterItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
