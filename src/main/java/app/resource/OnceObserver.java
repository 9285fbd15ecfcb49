/*
 * Wraps an observer so it fires only while the live data's pending flag is true, and clears that
 * flag as it fires.
 */
package app.resource;

public final class OnceObserver implements androidx.lifecycle.Observer {
  /**
   * Shares pending with SingleObserverLiveData: q sets it and compareAndSet clears it atomically,
   * so two wrappers can't both deliver the same value.
   */
  public final SingleObserverLiveData liveData;
  public final androidx.lifecycle.Observer observer;
  public OnceObserver(SingleObserverLiveData liveData, androidx.lifecycle.Observer observer) {
    this.liveData = liveData;
    this.observer = observer;
  }
  @Override
  public final void onChanged(Object value) {
    // Deliver only once per value set on the live data.
    if (liveData.pending.compareAndSet(true, false)) {
      observer.onChanged(value);
    }
  }
}
