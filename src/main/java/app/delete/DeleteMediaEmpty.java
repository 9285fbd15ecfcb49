/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package app.delete;

public final class DeleteMediaEmpty {

    public DeleteMediaEmpty() {
    }

}
