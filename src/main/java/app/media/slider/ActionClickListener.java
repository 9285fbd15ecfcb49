/*
 * Click handler that shares the slider's current media. When getCurrentMedia holds an item,
 * ShareMediaItemConsumer receives it; when it is empty, the click does nothing.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final MediaSliderFragment fragment;

    public ActionClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getCurrentMedia()
                .ifPresent(new ShareMediaItemConsumer(fragment));
    }
}
