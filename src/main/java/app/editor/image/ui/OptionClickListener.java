/*
 * Item click listener that looks up the fragment's current item. Only if one is present does it
 * build an ImagePreviewConsumer from the click's position, view and item; otherwise the click does
 * nothing.
 */
package app.editor.image.ui;

import android.view.View;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

import app.recycler.listener.Item;
import app.base.android.ui.common.recycler.list.ItemClickListener;

public final class OptionClickListener implements ItemClickListener {
    public final ImageEditorFragment fragment;

    @Override // app.base.android.ui.common.recycler.list.ItemClickListener
    public final void onItemClick(View view, int i, Item item) {
        ImageEditorFragment imageEditorFragment = this.fragment;
        imageEditorFragment.findCurrentItem().ifPresent(new ImagePreviewConsumer(imageEditorFragment, i, view, item));
    }

    public OptionClickListener(ImageEditorFragment imageEditorFragment) {
        this.fragment = imageEditorFragment;
    }
}
