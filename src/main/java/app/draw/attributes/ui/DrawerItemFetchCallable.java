/*
 * Defers ensureAttributes on the view model's drawerDelegate for one DrawViewAttributesRequest
 * captured at construction, and returns the delegate's result.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import app.draw.attributes.load.DrawViewAttributesRequest;

import java.util.concurrent.Callable;

public final class DrawerItemFetchCallable implements Callable {
    public final DrawViewAttributesRequest listener;
    public final OnImageDrawerViewModel viewModel;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OnImageDrawerViewModel viewModel = this.viewModel;
        DrawViewAttributesRequest listener = this.listener;
        // Unlike the sibling callables, no index is passed; the request alone is handed over on
        // every call.
        return viewModel.drawerDelegate.ensureAttributes(listener);
    }

    public DrawerItemFetchCallable(OnImageDrawerViewModel onImageDrawerViewModel, DrawViewAttributesRequest drawViewAttributesRequest) {
        this.viewModel = onImageDrawerViewModel;
        this.listener = drawViewAttributesRequest;
    }
}
