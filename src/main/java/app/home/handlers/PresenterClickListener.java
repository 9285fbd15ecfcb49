/*
 * Every click calls the wrapped task's call(). The return value is discarded and the clicked view
 * is ignored.
 */
package app.home.handlers;

import android.view.View;

import app.screenshot.task.Task;

public final class PresenterClickListener implements View.OnClickListener {
    public final Task task;

    public PresenterClickListener(Task screenRecorderSettings) {
        this.task = screenRecorderSettings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.task.call();
    }
}
