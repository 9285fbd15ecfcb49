/*
 * A permission request in flight: the callback that its answer goes to.
 */
package app.home.handlers;

import app.screenshot.task.Task;

public class PermissionRequest {

    public Task.Callback<Boolean> callback;
}
