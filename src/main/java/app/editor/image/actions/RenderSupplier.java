/*
 * Deferred call that renders the stored insert request through the view model's media source each
 * time get() runs; nothing is rendered when the supplier is built.
 */
package app.editor.image.actions;

import com.tools.screenshot.media.editor.image.EditImageViewModel;

import app.media.InsertMediaRequest;

import java.util.function.Supplier;

public final class RenderSupplier implements Supplier {

    public final EditImageViewModel viewModel;
    public final InsertMediaRequest source;

    public RenderSupplier(EditImageViewModel viewModel, InsertMediaRequest source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public Object get() {
        return viewModel.mediaSource.copyOptions(source);
    }
}
