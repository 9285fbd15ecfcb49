/*
 * Callable that removes one captured Item through removeImage on the view model's delegate when
 * called. ItemRemovedConsumer hands it to TaskRunner.call with the model's executor.
 */
package app.editor.image.ui;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel;

import app.recycler.listener.Item;

import java.util.concurrent.Callable;

public final class ImageRemoveCallable implements Callable {
    public final Item item;
    public final ImageEditorViewModel viewModel;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ImageEditorViewModel viewModel = this.viewModel;
        Item item = this.item;
        viewModel.delegate.removeItem(item);
        // Whatever removeImage produces is not passed on, so the call result is always null.
        return null;
    }

    public ImageRemoveCallable(ImageEditorViewModel imageEditorViewModel, Item item) {
        this.viewModel = imageEditorViewModel;
        this.item = item;
    }
}
