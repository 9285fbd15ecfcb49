/*
 * Single-method result callback with an EMPTY instance that forwards to
 * ResultCallbackHelper.invoke, which does nothing.
 */
package app.activity.result;

public interface ResultCallback {
    ResultCallback EMPTY = new ResultCallback() {
        @Override
        public void onResult(Object obj) {
            ResultCallbackHelper.invoke(this, obj);
        }
    };

    void onResult(Object result);
}
