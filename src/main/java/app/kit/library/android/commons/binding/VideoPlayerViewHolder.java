/*
 * Holds the player screen's binding together with its root view.
 */
package app.kit.library.android.commons.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import shared.common.library.commons.app.view.ViewHolder;

public class VideoPlayerViewHolder extends ViewHolder {

    public final View root;

    public VideoPlayerViewHolder(ViewBinding binding, View root) {
        super(binding);
        this.root = root;
    }
}
