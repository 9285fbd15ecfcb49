/*
 * Callable that captures a view model and a Uri, so that loadUri on the model's delegate runs when
 * call is invoked. The delegate's result is returned unchanged.
 */
package app.editor.image.ui;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel;

import java.util.concurrent.Callable;

public final class UriLoadCallable implements Callable {
    public final Uri uri;
    public final ImageEditorViewModel viewModel;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ImageEditorViewModel viewModel = this.viewModel;
        Uri uri = this.uri;
        return viewModel.delegate.loadFromUri(uri);
    }

    public UriLoadCallable(ImageEditorViewModel imageEditorViewModel, Uri uri) {
        this.viewModel = imageEditorViewModel;
        this.uri = uri;
    }
}
