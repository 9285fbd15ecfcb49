/*
 * Something that observers can be added to and removed from.
 */
package app.observable;

public interface ListObservable<T> {

    void addObserver(T observer);

    void removeObserver(T observer);
}
