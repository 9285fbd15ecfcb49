/*
 * Hears a yes or no.
 */
package app.shared.callback;

public interface BooleanCallback {

    void onResult(Boolean value);
}
