/*
 * Makes empty listener lists.
 */
package lib.core.observable;

import com.library.base.common.listener.ListObservable;

/**
 * Each call returns a new BaseListObservable, so two created lists never share listeners.
 */
public final class ListObservables {

    public static <T> ListObservable<T> create() {
        return new BaseListObservable<>();
    }
}
