/*
 * Supplies the rendered output of the insert request from the view model's media source on every
 * get(); SaveImageTask passes it to MediaExportCallback with the same request.
 */
package app.editor.image.actions;

import com.tools.screenshot.media.editor.image.EditImageViewModel;

import app.media.InsertMediaRequest;

import java.util.function.Supplier;

public final class PreviewSupplier implements Supplier {

    public final EditImageViewModel viewModel;
    public final InsertMediaRequest source;

    public PreviewSupplier(EditImageViewModel viewModel, InsertMediaRequest source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public Object get() {
        return viewModel.mediaSource.copyOptions(source);
    }
}
