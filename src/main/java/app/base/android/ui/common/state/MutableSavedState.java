/*
 * A value that is restored from saved instance state.
 */
package app.base.android.ui.common.state;

public interface MutableSavedState<T> {

    void set(T value);
}
