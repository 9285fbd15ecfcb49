/*
 * Binds a predicate to a callback, which hears whether an update is available.
 */
package app.update;

public interface UpdateRouter {

    void bind(UpdatePredicate predicate, UpdateRouter.Callback callback);

    interface Callback {
        void notifyStatus(UpdateSubject status);

        void noUpdateAvailable();

        void onError(Throwable error);
    }

}
