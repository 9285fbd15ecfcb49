/*
 * Acts on whether the media at a uri was deleted. A deleted item is dropped from the use case's
 * slider items and a HideMediaUriConsumer is queued on the presenter; otherwise a
 * ShowMediaUriConsumer is queued. Either callback gets the same uri.
 */
package app.media.slider;

import android.net.Uri;

import com.tools.screenshot.media.viewer.slider.MediaSliderUseCaseImpl;

public final class MediaUriRemovalHandler implements app.tasks.Continuation {

    public final MediaSliderUseCaseImpl useCase;

    public final SliderMediaItem item;

    public final Uri uri;

    public MediaUriRemovalHandler(MediaSliderUseCaseImpl useCase, SliderMediaItem item, Uri uri) {
        this.useCase = useCase;
        this.item = item;
        this.uri = uri;
    }

    @Override
    public final Object then(app.tasks.Task task) {
        // a missing result counts as not deleted
        Object result = app.util.AppUtils.getResultOrNull(task);
        // Only a true Boolean counts as deleted; a non-Boolean result throws ClassCastException
        // here.
        boolean mediaDeleted = (Boolean) (result != null ? result : Boolean.FALSE);
        if (mediaDeleted) {
            // List.remove(Object) drops the first element equal to item and leaves the list
            // unchanged if there is none.
            useCase.sliderResult.items.remove(item);
            useCase.sliderPresenter.forEachObserver(new HideMediaUriConsumer(uri));
        } else {
            useCase.sliderPresenter.forEachObserver(new ShowMediaUriConsumer(uri));
        }
        return null;
    }

}
