/*
 * List item holding one image Uri, bound through ImageOnlyBinding with a shared view type 0 built
 * from ImageViewHolderFactory. Its identity depends on the Uri alone.
 */
package app.editor.image.ui;

import android.net.Uri;

import app.recycler.listener.ViewType;
import ui.list.binding.BindingItem;
import ui.list.binding.BindingViewHolderFactory;
import app.ui.binding.ImageOnlyBinding;

import java.util.Objects;

public class ImageItemRequest extends BindingItem<ImageOnlyBinding> {
    public static final ViewType DEFAULT_TYPE = new BindingViewHolderFactory(0, ImageViewHolderFactory.INSTANCE);
    public final Uri uri;

    public ImageItemRequest(Uri uri) {
        super(DEFAULT_TYPE);
        this.uri = uri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means a subclass instance never equals an ImageItemRequest, even
        // with the same Uri.
        if (obj == null || ImageItemRequest.class != obj.getClass()) {
            return false;
        }
        ImageItemRequest imageItemRequest = (ImageItemRequest) obj;
        // Objects.equals treats two null uris as equal, and hashCode below uses the same field, so
        // equal items always share a hash.
        return Objects.equals(this.uri, imageItemRequest.uri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.uri);
    }
}
