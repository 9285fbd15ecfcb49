/*
 * Holds one value that may be absent.
 */
package app.value;

public interface ValueHolder<T> {

    T get();

    void set(T value);
}
