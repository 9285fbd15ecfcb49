/*
 * Click handler for deleting the current media item, if any. The item goes to DeleteConsumer,
 * which removes it through the view model delegate and records the action.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

public final class DeleteClickListener implements View.OnClickListener {
    public final MediaSliderFragment fragment;

    public DeleteClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getCurrentMedia().ifPresent(new DeleteConsumer(fragment));
    }
}
