/*
 * Consumer that forwards a Uri to loadUri on the stored fragment's view model. The fragment's
 * viewModel field is read at each accept, not at construction, and a non-Uri argument fails on the
 * cast.
 */
package app.editor.image.ui;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorFragment;

import java.util.function.Consumer;

public final class UriConsumer implements Consumer {
    public final ImageEditorFragment fragment;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ImageEditorFragment fragment = this.fragment;
        Uri uri = (Uri) obj;
        fragment.viewModel.loadFromUri(uri);
    }

    public UriConsumer(ImageEditorFragment imageEditorFragment) {
        this.fragment = imageEditorFragment;
    }
}
