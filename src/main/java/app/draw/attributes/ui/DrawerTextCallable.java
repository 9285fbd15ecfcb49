/*
 * Defers setText on the view model's drawerDelegate, using a String and a
 * DrawViewAttributesRequest captured at construction. The delegate's return value becomes the
 * Callable's result.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import app.draw.attributes.load.DrawViewAttributesRequest;

import java.util.concurrent.Callable;

public final class DrawerTextCallable implements Callable {
    public final String name;
    public final DrawViewAttributesRequest listener;
    public final OnImageDrawerViewModel viewModel;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OnImageDrawerViewModel viewModel = this.viewModel;
        String name = this.name;
        DrawViewAttributesRequest listener = this.listener;
        // The sibling callables pass an int index, but this one passes the String name. A null
        // name reaches setText as is.
        return viewModel.drawerDelegate.setText(name, listener);
    }

    public DrawerTextCallable(OnImageDrawerViewModel onImageDrawerViewModel, String str, DrawViewAttributesRequest drawViewAttributesRequest) {
        this.viewModel = onImageDrawerViewModel;
        this.name = str;
        this.listener = drawViewAttributesRequest;
    }
}
