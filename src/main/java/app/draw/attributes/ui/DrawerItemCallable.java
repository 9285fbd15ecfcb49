/*
 * Captures a view model, an index and a DrawViewAttributesRequest at construction, so that
 * setDrawMode on the model's drawerDelegate can run later as a Callable, for example on an
 * executor.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import app.draw.attributes.load.DrawViewAttributesRequest;

import java.util.concurrent.Callable;

public final class DrawerItemCallable implements Callable {
    public final int index;
    public final DrawViewAttributesRequest listener;
    public final OnImageDrawerViewModel viewModel;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OnImageDrawerViewModel viewModel = this.viewModel;
        int index = this.index;
        DrawViewAttributesRequest listener = this.listener;
        // The delegate's return value becomes the call result unchanged. The fields are final, so
        // repeated calls pass the same arguments.
        return viewModel.drawerDelegate.setDrawMode(index, listener);
    }

    public DrawerItemCallable(OnImageDrawerViewModel onImageDrawerViewModel, int i, DrawViewAttributesRequest drawViewAttributesRequest) {
        this.viewModel = onImageDrawerViewModel;
        this.index = i;
        this.listener = drawViewAttributesRequest;
    }
}
