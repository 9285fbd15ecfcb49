/*
 * Binds a predicate to a callback, which hears whether an update is available.
 */
package app.update;

public interface UpdateRouter {

    void bind(UpdatePredicate predicate, UpdateRouter.Callback callback);

    interface Callback {
        void notifyStatus(UpdateSubject status);

        /** With no update there is nothing to show, unless the callback says otherwise. */
        default void noUpdateAvailable() {
        }

        void onError(Throwable error);
    }

}
