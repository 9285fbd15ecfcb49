/*
 * A grid cell for an image that can be edited. Its static view type pairs id 1 with
 * ImageViewCreator, whose FrameItemBinding is what bind reads back from the holder. Selection
 * state comes from the selected flag in GridItem. Opening the item starts ImageEditorActivity with
 * the item's uri.
 */
package app.media.grid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.ui.binding.FrameItemBinding;
import lib.commons.mediastore.model.MediaMetadata;
import app.recycler.listener.ViewType;
import ui.list.binding.BindingViewHolder;
import ui.list.binding.BindingViewHolderFactory;

public class EditableImageItem extends GridItem {

    /**
     * Id 1 keeps this layout apart from ImageItem's id 2, so the adapter never binds one item's
     * holder to the other's layout.
     */
    public static final ViewType viewType = new BindingViewHolderFactory(1, ImageViewCreator.INSTANCE);

    public final Uri uri;

    public EditableImageItem(Uri uri, MediaMetadata metadata) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        // This cast holds only for holders built through this item's viewType, since
        // ImageViewCreator returns a FrameItemBinding.
        FrameItemBinding binding = (FrameItemBinding) ((BindingViewHolder) holder).binding;
        // GONE takes the overlay out of the layout when the item is not selected.
        binding.frameContainer.rootView.setVisibility(selected ? View.VISIBLE : View.GONE);
        com.bumptech.glide.Glide.with(binding.imageView).load(uri).into(binding.imageView);
    }

    @Override
    public ViewType getViewType() {
        return viewType;
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public void loadInto(CapturedMediaFragment fragment) {
        // Hands only the uri to the fragment's deletionLauncher; the second argument is always
        // null.
        fragment.deletionLauncher.launch(uri, null);
    }

    @Override
    public void open(CapturedMediaFragment fragment) {
        // An explicit intent aimed at ImageEditorActivity, which reads the uri under the
        // "imageUri" extra key.
        Intent intent = new Intent(fragment.requireContext(), ImageEditorActivity.class);
        intent.putExtra("imageUri", uri);
        fragment.startActivity(intent);
    }

    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public int getSpanSize(int maxSpanSize) {
        return 1;
    }
}
