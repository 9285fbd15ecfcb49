/*
 * A LifecycleHolder that only keeps the paused flag; it starts not paused.
 */
package app.lifecycle;

public class DefaultLifecycleHolder implements LifecycleHolder {

    public volatile boolean paused;

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }
}
