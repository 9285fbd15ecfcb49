/*
 * Starts an activity-result launcher with one input; ActivityLauncher does it without letting a
 * missing activity crash the caller.
 */
package app.activity.result;

import androidx.activity.result.ActivityResultLauncher;

public interface Launcher {

    <I> void launch(ActivityResultLauncher<I> launcher, I input);
}
