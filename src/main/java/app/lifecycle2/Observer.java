/*
 * Single-method change listener. NO_OP ignores every value it receives.
 */
package app.lifecycle2;

public interface Observer<A> {

    void onChanged(A a);

    Observer NO_OP = new Observer() {
        @Override
        public void onChanged(Object a) {
            ObserverDispatch.dispatch(this, a);
        }
    };
}
