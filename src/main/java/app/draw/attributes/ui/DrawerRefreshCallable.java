/*
 * Defers setTool on the view model's drawerDelegate. The index and DrawViewAttributesRequest are
 * fixed at construction, and each call passes them through and returns the delegate's result as
 * is.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import app.draw.attributes.load.DrawViewAttributesRequest;

import java.util.concurrent.Callable;

public final class DrawerRefreshCallable implements Callable {
    public final int index;
    public final DrawViewAttributesRequest listener;
    public final OnImageDrawerViewModel viewModel;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OnImageDrawerViewModel viewModel = this.viewModel;
        int index = this.index;
        DrawViewAttributesRequest listener = this.listener;
        // The delegate is read from the view model at call time, so a null drawerDelegate at that
        // moment throws NullPointerException here.
        return viewModel.drawerDelegate.setTool(index, listener);
    }

    public DrawerRefreshCallable(OnImageDrawerViewModel onImageDrawerViewModel, int i, DrawViewAttributesRequest drawViewAttributesRequest) {
        this.viewModel = onImageDrawerViewModel;
        this.index = i;
        this.listener = drawViewAttributesRequest;
    }
}
