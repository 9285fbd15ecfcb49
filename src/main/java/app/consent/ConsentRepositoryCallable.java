/*
 * Callable that runs repository.loadConsent for one request and target flow, and always returns
 * null.
 */
package app.consent;

import timber.log.Timber;
import app.resource.ResourceLiveData;
import com.zaltaza.android.allowance.AbstractConsentRepository;

import java.util.concurrent.Callable;

public final class ConsentRepositoryCallable implements Callable {
    public final AbstractConsentRepository repository;
    public final ConsentRequest request;
    public final ResourceLiveData flow;

    public ConsentRepositoryCallable(AbstractConsentRepository repository, ConsentRequest request, ResourceLiveData flow) {
        this.repository = repository;
        this.request = request;
        this.flow = flow;
    }

    @Override
    public final Object call() {
        AbstractConsentRepository repository = this.repository;
        ConsentRequest request = this.request;
        ResourceLiveData flow = this.flow;
        // Catches Throwable, including errors, so call never throws; the failure is passed to
        // l.a.a.d.e and then handed to flow.callback.setThrowable.
        try {
            repository.loadConsent(request, flow);
        } catch (Throwable th) {
            Timber.e(th);
            flow.setError(th);
        }
        return null;
    }
}
