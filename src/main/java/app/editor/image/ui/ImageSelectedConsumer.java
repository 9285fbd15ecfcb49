/*
 * Consumer that turns a selected Item into an action through createAction on the view model's
 * delegate. It executes that action at once against the stored fragment, and no result is kept.
 */
package app.editor.image.ui;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

import app.recycler.listener.Item;

import java.util.function.Consumer;

public final class ImageSelectedConsumer implements Consumer {
    public final ImageEditorFragment fragment;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ImageEditorFragment imageEditorFragment = this.fragment;
        Item item = (Item) obj;
        imageEditorFragment.viewModel.delegate.getResult(item).execute(imageEditorFragment);
    }

    public ImageSelectedConsumer(ImageEditorFragment imageEditorFragment) {
        this.fragment = imageEditorFragment;
    }
}
