/*
 * Click handler that applies EditItemConsumer to the fragment's current media; when
 * getCurrentMedia returns an empty Optional, the click does nothing.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

public final class MediaSliderAppBarClickListener implements View.OnClickListener {

    public final MediaSliderFragment fragment;

    public MediaSliderAppBarClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getCurrentMedia()
                .ifPresent(new EditItemConsumer(fragment));
    }
}
