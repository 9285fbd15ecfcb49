/*
 * Defers setSize on the view model's drawerDelegate. Construction captures the index and
 * DrawViewAttributesRequest, and call passes them through and returns the delegate's result
 * unchanged.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import app.draw.attributes.load.DrawViewAttributesRequest;

import java.util.concurrent.Callable;

public final class DrawerItemLoadCallable implements Callable {
    public final int index;
    public final DrawViewAttributesRequest listener;
    public final OnImageDrawerViewModel viewModel;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OnImageDrawerViewModel viewModel = this.viewModel;
        int index = this.index;
        DrawViewAttributesRequest listener = this.listener;
        // Nothing is cached, so every call invokes setSize again with the same index and request.
        return viewModel.drawerDelegate.setSize(index, listener);
    }

    public DrawerItemLoadCallable(OnImageDrawerViewModel onImageDrawerViewModel, int i, DrawViewAttributesRequest drawViewAttributesRequest) {
        this.viewModel = onImageDrawerViewModel;
        this.index = i;
        this.listener = drawViewAttributesRequest;
    }
}
