/*
 * Consumer that, for a given ResourceLiveData, reads consent from preferences with
 * PreferenceLoadCallable through Tasks.fromExecutor on repository.executor. It passes the outcome
 * through mapOptional to a ConsentResultContinuation, which reports it to that live data.
 */
package app.consent;

import app.task.Task;
import app.resource.ResourceLiveData;
import com.zaltaza.android.allowance.PreferenceConsentRepository;
import java.util.function.Consumer;

public final class ConsentLoadConsumer implements Consumer {

    public final PreferenceConsentRepository repository;

    public ConsentLoadConsumer(PreferenceConsentRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object obj) {
        PreferenceConsentRepository repository = this.repository;
        ResourceLiveData presenter = (ResourceLiveData) obj;

        Task.fromExecutor(repository.executor, new PreferenceLoadCallable(repository)).mapOptional(new ConsentResultContinuation(presenter));
    }
}
