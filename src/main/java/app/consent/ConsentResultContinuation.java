/*
 * Continuation that reports a finished consent load to the captured ResourceLiveData's callback:
 * an error is passed on as is, a present Optional as the value, and an empty Optional as an error.
 */
package app.consent;

import app.resource.ResourceLiveData;
import java.util.Optional;
import app.tasks.Continuation;
import app.tasks.Task;

public final class ConsentResultContinuation implements Continuation {
    public final ResourceLiveData presenter;

    public ConsentResultContinuation(ResourceLiveData resourceLiveData) {
        presenter = resourceLiveData;
    }

    @Override
    public final Object then(Task task) {
        ResourceLiveData presenter = this.presenter;
        if (task.getError() == null) {
            // The result is expected to be an Optional, as PreferenceLoadCallable returns. A null
            // result becomes Optional.empty(), so nothing stored in preferences ends in the
            // "Consent not set yet!" error.
            Object value = Optional.ofNullable(task.getResult()).orElse(Optional.empty());
            if (((Optional) value).isPresent()) {
                presenter.delegate.setValue(((Optional) value).get());
            } else {
                presenter.delegate.setError(new RuntimeException("Consent not set yet!"));
            }
        } else {
            presenter.delegate.setError(task.getError());
        }
        return null;
    }
}
