package app.util.callback;

/**
 * Interface that can be used to setup a callback.
 */
public interface Callback<T> {
  /** Invoked when a callback is called back with a value. */
  void accept(T value);
}
