/*
 * Picks the state to publish once the trim task finishes. If task.e() is non-null, that Exception
 * is passed to l.a.a.d.e and the state becomes UnknownErrorState.
 */
package editor.video.trim.ui;

import timber.log.Timber;
import app.lifecycle2.Observer;

public final class TrimResultMapper implements app.tasks.Continuation {
    public static final TrimResultMapper INSTANCE = new TrimResultMapper();

    @Override
    public final Object then(app.tasks.Task task) {
        Observer state = (Observer) task.getResult();
        if (task.getError() != null) {
            Exception error = task.getError();
            Timber.e(error);
            state = UnknownErrorState.INSTANCE;
        }
        return state;
    }
}
