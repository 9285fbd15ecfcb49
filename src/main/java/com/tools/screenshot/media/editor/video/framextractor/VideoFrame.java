/*
 * One extracted frame in the list: its position in the video, shown as a time, and the saved
 * image once there is one.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.media.editor.video.task.mute.TimeFormatter;
import app.recycler.listener.Item;
import app.recycler.listener.ViewType;
import app.ui.binding.ThumbnailItemBinding;
import ui.list.binding.BindingViewHolder;
import ui.list.binding.BindingViewHolderFactory;

import java.util.concurrent.TimeUnit;

/**
 * A list item for one extracted frame. It carries the frame's position and unit, and it starts
 * without an image Uri, which is set later when its extraction finishes. bind fills a thumbnail
 * and a caption: the caption shows the position as a time, and the image is loaded by Glide.
 */
public class VideoFrame implements Item {
    /**
     * This single factory is returned as the view type of every frame, so row holders are shared
     * across all frames.
     */
    public static final BindingViewHolderFactory VIEW_HOLDER_FACTORY = new BindingViewHolderFactory(0,
            (LayoutInflater inflater, ViewGroup parent) -> {
                ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_video_frame, parent, false);
                return new ThumbnailItemBinding(root, root.findViewById(R.id.frame_image),
                        (MaterialTextView) root.findViewById(R.id.frame_time));
            });

    public final long position;
    public final TimeUnit timeUnit;
    /** Null until the frame is saved. */
    public Uri uri;

    public VideoFrame(long position, TimeUnit timeUnit) {
        this.position = position;
        this.timeUnit = timeUnit;
    }

    @Override
    public ViewType getViewType() {
        return VIEW_HOLDER_FACTORY;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        ThumbnailItemBinding binding = (ThumbnailItemBinding) ((BindingViewHolder) holder).binding;
        // The position is converted to milliseconds before formatting, so a frame at 3 SECONDS
        // gets the same caption as one at 3000 MILLISECONDS. It is qualified with this because the
        // parameter named position is the adapter index.
        binding.captionText.setText(TimeFormatter.formatMillis(timeUnit.toMillis(this.position)));
        AppCompatImageView image = binding.thumbnailImage;
        Glide.with(image).load(uri).centerCrop().into(image);
    }
}
