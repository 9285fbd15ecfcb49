/*
 * View model that holds two s holders and attaches them to a lifecycle owner through the t
 * forwarders. observe registers forwarders that deliver the owner itself. observeValue registers
 * forwarders that deliver one fixed value. Both then pass the simple class names of the owner and
 * the view model to l.a.a.d.l.
 */
package app.lifecycle2;

import timber.log.Timber;
import app.resource.SingleObserverLiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

public class ObserverViewModel extends ViewModel {

    public final MutableLiveData<ValueCallback> valueLiveData = new MutableLiveData<>();
    /**
     * Declared as s but built as SingleObserverLiveData, so whatever that subclass does applies to
     * every registration made in observe and observeValue.
     */
    public final MutableLiveData<Observer> observerLiveData = new SingleObserverLiveData<>();
    public Executor executor = app.tasks.Task.BACKGROUND_EXECUTOR;
    /**
     * The observer and value channels as the compress screen's actions send into them; the photo
     * editor's tasks send observers as events.
     */
    public final LiveDataChannel<Observer> actions = new LiveDataChannel<>(observerLiveData);
    public final LiveDataChannel<Observer> events = actions;
    public final LiveDataChannel<ValueCallback> valueActions = new LiveDataChannel<>(valueLiveData);

    public void observe(LifecycleOwner owner) {
        valueLiveData.observe(owner, new CallbackOwnerForwarder(owner));
        observerLiveData.observe(owner, new ObserverOwnerForwarder(owner));
        Timber.v("lifecycleOwner=%s observing=%s", owner.getClass().getSimpleName(), getClass().getSimpleName());
    }

    /**
     * Each call registers new forwarder instances, so repeated calls with the same owner add more
     * registrations and do not replace earlier ones.
     */
    public void observeValue(LifecycleOwner owner, Object value) {
        valueLiveData.observe(owner, new CallbackValueForwarder(value));
        observerLiveData.observe(owner, new ObserverValueForwarder(value));
        Timber.v("lifecycleOwner=%s observing=%s", owner.getClass().getSimpleName(), getClass().getSimpleName());
    }
}
