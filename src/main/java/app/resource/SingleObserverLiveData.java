/*
 * Live data that wraps each observer in OnceObserver, so a value set through q is delivered at
 * most once, and can limit observers to owners of exactly one class.
 */
package app.resource;

import timber.log.Timber;
import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleObserverLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {

  // When set, only owners of exactly this class may observe.
  public Class<?> observedType;

  public final AtomicBoolean pending = new AtomicBoolean(false);

  public SingleObserverLiveData() {
    observedType = null;
  }

  @Override
  public void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
    // When k() is true, a message goes to l.a.a.d.i, but registration still goes ahead.
    if (hasObservers()) {
      Timber.i("Multiple observers registered but only one will be notified of changes.", new Object[0]);
    }

    // With no observedType every owner passes; otherwise only an owner whose class equals it
    // exactly, and any other owner is dropped without notice.
    if ((Boolean) Optional.ofNullable(observedType)
        .map(new OwnerMatcher(owner))
        .orElse(Boolean.TRUE)) {
      super.observe(owner, new OnceObserver(this, observer));
    }
  }

  @Override
  public void setValue(T t) {
    // Set before calling super.q, so any OnceObserver run from inside that call already finds it
    // true.
    pending.set(true);
    super.setValue(t);
  }
}
