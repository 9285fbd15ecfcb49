/*
 * Once the service started: shows the floating view when its state wants it shown.
 */
package app.floating;

public final class InitialRecordingStateCallback implements app.tasks.Continuation {

    public final FloatingButtonController owner;

    public InitialRecordingStateCallback(FloatingButtonController owner) {
        this.owner = owner;
    }

    @Override
    public Object then(app.tasks.Task task) {
        if (Boolean.TRUE.equals(app.util.AppUtils.getResultOrNull(task))) {
            owner.reloadFloatingView();
        }
        return null;
    }
}
