/*
 * Consumer run with the item to delete. It hands removal of that item to TaskRunner.call with the
 * view model's executor, drops the page at the pager's current position from the adapter, and
 * calls finish on the fragment's Q1 result when S on the adapter returns 0.
 */
package app.editor.image.ui;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel;

import app.recycler.listener.Item;
import app.base.common.core.tasks.TaskRunner;

import java.util.function.Consumer;

public final class ItemRemovedConsumer implements Consumer {
    public final ImageEditorFragment fragment;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ImageEditorFragment imageEditorFragment = this.fragment;
        Item item = (Item) obj;
        ImageEditorViewModel viewModel = imageEditorFragment.viewModel;
        ImageRemoveCallable removeCallable = new ImageRemoveCallable(viewModel, item);
        TaskRunner.call(viewModel.executor, removeCallable);
        // The adapter entry is chosen by the pager's current position, not by looking up obj. The
        // two removals therefore agree only when obj is the item on the current page.
        imageEditorFragment.adapter.removeItem(imageEditorFragment.binding.viewPager.getCurrentItem());
        // Nothing left to edit once the last image is gone
        if (imageEditorFragment.adapter.getItemCount() == 0) {
            imageEditorFragment.requireActivity().finish();
        }
    }

    public ItemRemovedConsumer(ImageEditorFragment imageEditorFragment) {
        this.fragment = imageEditorFragment;
    }
}
