/*
 * A value holder over one public field, which callers may read and clear directly.
 */
package app.value;

public class BaseValueHolder<T> implements ValueHolder<T> {

    public T value;

    @Override
    public T get() {
        return value;
    }

    @Override
    public void set(T value) {
        this.value = value;
    }
}
