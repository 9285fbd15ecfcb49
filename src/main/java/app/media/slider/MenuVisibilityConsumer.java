/*
 * Updates the toolbar menu, bottom bar and fullscreen state to match the slider item that is now
 * shown.
 */
package app.media.slider;

import com.tools.screenshot.R;
import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class MenuVisibilityConsumer implements Consumer<SliderMediaItem> {
    public final MediaSliderFragment fragment;

    public MenuVisibilityConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SliderMediaItem item) {

        // Both branches rewrite the bottom bar state on every call, so nothing from the previously
        // shown item carries over except the fullscreen flag.
        if (item.isFavorite()) {
            // menu items
            fragment.binding.toolbar.getMenu().findItem(R.id.set_as).setVisible(item.isSelectable());
            fragment.binding.toolbar.getMenu().findItem(R.id.print).setVisible(item.isLoading());

            // bottom bar - shown unless fullscreen
            fragment.setBottomBarVisible(!fragment.getFullscreenActivity().isFullscreen());
        } else {
            // bottom bar - hide
            fragment.setBottomBarVisible(false);

            // fullscreen - show
            fragment.getFullscreenActivity().setFullscreen(true);
        }
    }

}
