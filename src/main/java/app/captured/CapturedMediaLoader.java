/*
 * Follow-up step that reads a finished task's result as a list of captured items and passes an
 * ItemsUpdater with that list to the view model's valueLiveData.
 */
package app.captured;

import app.util.AppUtils;

import com.tools.screenshot.media.captured.CapturedMediaViewModel;

import java.util.Collections;
import java.util.List;

public final class CapturedMediaLoader implements app.tasks.Continuation {

    public final CapturedMediaViewModel capturedMedia;

    public CapturedMediaLoader(CapturedMediaViewModel capturedMedia) {
        this.capturedMedia = capturedMedia;
    }

    @Override
    public Object then(app.tasks.Task task) {
        Object result = AppUtils.getResultOrNull(task);
        // A null result becomes an empty list, so listeners always get a list. A non-null result
        // that is not a List throws ClassCastException.
        List items = (List) (result != null ? result : Collections.emptyList());
        capturedMedia.valueLiveData.postValue(new ItemsUpdater<>(items));
        return null;
    }
}
