/*
 * Converts the URI of the slider item at the clicked position into an Intent and hands that Intent
 * to fragment.e2.
 */
package app.media.slider;

import android.content.Intent;
import android.view.View;

import app.player.binding.BundleToIntentMapper;
import app.player.binding.UriOptionalMapper;
import app.recycler.listener.ChildClickListener;
import app.recycler.listener.Item;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.Optional;

public final class VideoPlayClickListener implements ChildClickListener {
    public final MediaSliderFragment fragment;

    public VideoPlayClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(View view, int position, Item child) {
        // The item is read from the adapter by position, not taken from the child argument, and it
        // must be a SliderMediaItem or the cast throws.
        SliderMediaItem item = (SliderMediaItem) fragment.adapter.items.getItem(position);
        Optional.ofNullable(item.getUri())
                .flatMap(UriOptionalMapper.instance)
                .map(new BundleToIntentMapper(view.getContext()))
                .ifPresent(intent -> fragment.startActivity((Intent) intent));
        // This call runs even when no Intent was produced, because a null URI or an empty mapper
        // result only skips e2.
        app.util.AppUtils.logEventName("play_video");
    }
}
