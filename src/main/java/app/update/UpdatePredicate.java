/*
 * Test on an update subject; INITIAL_VALUE is always 0, taken from initialValue().
 */
package app.update;

public interface UpdatePredicate {

    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }

    boolean test(UpdateSubject subject);

}
