/*
 * Callable that asks the use case's slider presenter whether the media at the captured uri has
 * been deleted and returns that answer unchanged; MediaUriResolvedConsumer passes it to d.f_2.c.
 */
package app.media.slider;

import android.net.Uri;

import com.tools.screenshot.media.viewer.slider.MediaSliderUseCaseImpl;

import java.util.concurrent.Callable;

public final class ResolveMediaUriCallable implements Callable {

    public final MediaSliderUseCaseImpl useCase;

    public ResolveMediaUriCallable(MediaSliderUseCaseImpl useCase, Uri uri) {
        this.useCase = useCase;
        this.uri = uri;
    }

    public final Uri uri;

    @Override
    public final Object call() {
        return useCase.sliderPresenter.matches(uri);
    }



}
