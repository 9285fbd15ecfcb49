/*
 * Makes the ListObservable that most of the app uses: an insertion-ordered set of observers.
 */
package app.util.observable;

import java.util.LinkedHashSet;

public final class ObservableSet {

    public static <T> ListObservable<T> create() {
        return new CollectionObservable<>(new LinkedHashSet<>());
    }
}
