/*
 * Reacts to ad load results. Only a successful load while hasNoMatchingMedia holds makes
 * AdapterInsertConsumer insert an ad entry right after the current media; every other result is
 * ignored.
 */
package app.media.slider;

import androidx.lifecycle.Observer;

import app.ads.core.AdLoadResult;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

public final class PlayableStateObserver implements Observer<AdLoadResult> {
    public final MediaSliderFragment fragment;

    public PlayableStateObserver(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AdLoadResult adLoadResult) {
        if (adLoadResult.isSuccess() && fragment.hasNoMatchingMedia()) {
            fragment.getCurrentMedia().ifPresent(new AdapterInsertConsumer(fragment));
        }
    }
}
