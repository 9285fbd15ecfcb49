/*
 * Click handler that calls finish on the result of fragment.Q1() and then records the go_back
 * action for the top toolbar menu.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

public final class BackClickListener implements View.OnClickListener {
    public final MediaSliderFragment fragment;

    public BackClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().finish();
        fragment.logSelectItem("media_slider_menu_toolbar_top", "go_back");
    }
}
