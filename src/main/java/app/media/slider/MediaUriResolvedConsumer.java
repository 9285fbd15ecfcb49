/*
 * Receives the uri resolved for one slider item and starts the deleted-media check. A
 * ResolveMediaUriCallable goes to d.f_2.c, and a MediaUriRemovalHandler bound to the same item and
 * uri is attached with d.f_2.h.
 */
package app.media.slider;

import android.net.Uri;

import com.tools.screenshot.media.viewer.slider.MediaSliderUseCaseImpl;

import java.util.function.Consumer;

public final class MediaUriResolvedConsumer implements Consumer {

    public final MediaSliderUseCaseImpl useCase;

    public MediaUriResolvedConsumer(MediaSliderUseCaseImpl useCase, SliderMediaItem item) {
        this.useCase = useCase;
        this.item = item;
    }

    public final SliderMediaItem item;

    @Override
    public final void accept(Object o) {
        // The argument must be a Uri; anything else throws ClassCastException before any work
        // starts.
        Uri uri = (Uri) o;
        // look the uri up as a task, then drop the item if its media is gone
        app.tasks.Task.callBackground(new ResolveMediaUriCallable(useCase, uri))
                .continueWith(new MediaUriRemovalHandler(useCase, item, uri), app.tasks.Task.executorService, null);
    }
}
