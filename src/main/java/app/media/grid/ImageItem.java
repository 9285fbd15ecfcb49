/*
 * A grid cell for a media item that is not editable. Its view type pairs id 2 with
 * MediaGridViewHolderFactory, and bind reads a FrameImageBinding from the holder. Opening it
 * builds an intent through the editor video helpers and passes it to the fragment.
 */
package app.media.grid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.editor.video.EditVideoIntentFunction;
import app.editor.video.MissingVideoUriIntentSupplier;
import app.ui.binding.FrameImageBinding;
import lib.commons.mediastore.model.MediaMetadata;
import app.recycler.listener.ViewType;
import ui.list.binding.BindingViewHolder;
import ui.list.binding.BindingViewHolderFactory;

import java.util.Optional;

public class ImageItem extends GridItem {

    public static final ViewType viewType = new BindingViewHolderFactory(2, MediaGridViewHolderFactory.INSTANCE);

    public final Uri uri;

    public ImageItem(Uri uri, MediaMetadata metadata) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        FrameImageBinding binding = (FrameImageBinding) ((BindingViewHolder) holder).binding;
        // INVISIBLE keeps the overlay's space in the layout, unlike GONE in EditableImageItem.
        binding.frameContainer.rootView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        com.bumptech.glide.Glide.with(binding.imageView).load(uri).into(binding.imageView);
    }

    @Override
    public ViewType getViewType() {
        return viewType;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public void loadInto(CapturedMediaFragment fragment) {
        // Same hand-off as EditableImageItem: the uri plus a null second argument.
        fragment.deletionLauncher.launch(uri, null);
    }

    @Override
    public void open(CapturedMediaFragment fragment) {
        // A non-null uri is mapped by EditVideoIntentFunction, built with the same uri. A null uri
        // gives an empty Optional, so the intent comes from MissingVideoUriIntentSupplier.
        Intent videoEditorIntent = (Intent) Optional.ofNullable(uri)
                .map(new EditVideoIntentFunction(fragment.requireContext(), uri))
                .orElseGet(MissingVideoUriIntentSupplier.INSTANCE);
        fragment.startActivity(videoEditorIntent);
    }

    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public int getSpanSize(int maxSpanSize) {
        // Each media item covers one column.
        return 1;
    }
}
