/*
 * Supplies the last valid index of the captured list. The index is recomputed from the list's size
 * on every get, so later additions or removals are seen.
 */
package app.editor.image.ui;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

import app.analytics.ecommerce.model.ItemRef;

import java.util.function.Supplier;

import java.util.List;

public final class LastIndexSupplier implements Supplier {
    public final List items;

    @Override // j$.util.function.Supplier
    public final Object get() {
        List items = this.items;
        ItemRef toolbarTopEvent = ImageEditorFragment.toolbarTopAnalyticsEvent;
        // Example: three items give 2, while an empty list gives -1, which is not a valid
        // position.
        return Integer.valueOf(items.size() - 1);
    }

    public LastIndexSupplier(List list) {
        this.items = list;
    }
}
