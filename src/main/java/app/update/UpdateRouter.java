/*
 * Binds a predicate to a callback; Callback declares no methods of its own.
 */
package app.update;

public interface UpdateRouter {

    void bind(UpdatePredicate predicate, UpdateRouter.Callback callback);

    interface Callback {

    }

}
