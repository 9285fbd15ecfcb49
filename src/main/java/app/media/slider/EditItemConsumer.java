/*
 * Opens an editor for a slider item. The item chooses between the fragment's image and video
 * editor launchers for its own URI, and the edit action is then recorded through logSelectItem.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class EditItemConsumer implements Consumer<SliderMediaItem> {
    public final MediaSliderFragment fragment;

    public EditItemConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SliderMediaItem item) {
        item.loadThumbnail(item.getUri(), fragment.imageEditorLauncher, fragment.videoEditorLauncher);
        fragment.logSelectItem("media_slider_menu_app_bar_bottom", "edit");
    }
}
