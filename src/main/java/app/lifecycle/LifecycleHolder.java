/*
 * Something that can be paused and resumed, and tells whether it is paused now.
 */
package app.lifecycle;

public interface LifecycleHolder {

    void pause();

    void resume();

    boolean isPaused();
}
