/*
 * Defers setColor on the view model's drawerDelegate with an index and a DrawViewAttributesRequest
 * fixed at construction. The delegate's result becomes the Callable's result.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import app.draw.attributes.load.DrawViewAttributesRequest;

import java.util.concurrent.Callable;

public final class DrawerItemCountCallable implements Callable {
    public final int index;
    public final DrawViewAttributesRequest listener;
    public final OnImageDrawerViewModel viewModel;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OnImageDrawerViewModel viewModel = this.viewModel;
        int index = this.index;
        DrawViewAttributesRequest listener = this.listener;
        // The delegate is looked up at call time rather than construction, so it must be non-null
        // when the callable runs.
        return viewModel.drawerDelegate.setColor(index, listener);
    }

    public DrawerItemCountCallable(OnImageDrawerViewModel onImageDrawerViewModel, int i, DrawViewAttributesRequest drawViewAttributesRequest) {
        this.viewModel = onImageDrawerViewModel;
        this.index = i;
        this.listener = drawViewAttributesRequest;
    }
}
