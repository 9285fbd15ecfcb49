/*
 * Holds the empty dispatch target that Observer.NO_OP calls into.
 */
package app.lifecycle2;

public final class ObserverDispatch {

    // Does nothing; backs Observer.NO_OP.
    public static void dispatch(Observer observer, Object observed) {
    }
}
