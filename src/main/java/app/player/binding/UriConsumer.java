/*
 * Hands the uri captured at construction to the fragment's view model each time it is triggered.
 */
package app.player.binding;

import android.net.Uri;

import com.tools.screenshot.media.player.VideoPlayerFragment;

import java.util.function.Consumer;

public final class UriConsumer implements Consumer {
    public final VideoPlayerFragment fragment;
    public final Uri uri;

    public UriConsumer(VideoPlayerFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    // Passes the captured uri on; the consumed value itself is not used.
    @Override
    public final void accept(Object uri) {
        // Both fields are fixed at construction, so every call forwards the same uri, whatever
        // value is passed in.
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        Uri uri2 = this.uri;
        videoPlayerFragment.deleteMediaViewModel.deleteUris(java.util.Collections.singletonList(uri2));
    }
}
