/*
 * Click handler that applies SelectMediaItemConsumer to the fragment's current media; when
 * getCurrentMedia returns an empty Optional, the click does nothing.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

public final class MediaSliderMenuClickListener implements View.OnClickListener {

    public final MediaSliderFragment fragment;

    public MediaSliderMenuClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getCurrentMedia()
                .ifPresent(new SelectMediaItemConsumer(fragment));
    }
}
