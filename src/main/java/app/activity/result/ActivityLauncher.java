/*
 * Launches an input by calling a(input, null) on the given launcher, and logs any failure through
 * l.a.a instead of throwing it.
 */
package app.activity.result;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.function.Consumer;

import timber.log.Timber;

public class ActivityLauncher implements Launcher {
    /**
     * Receives the original input only when no activity can handle the launch; its default, EMPTY,
     * does nothing.
     */
    public ResultCallback fallbackCallback = ResultCallback.EMPTY;

    public ActivityLauncher(Consumer<Intent> consumer) {
    }

    @Override
    public <I> void launch(androidx.activity.result.ActivityResultLauncher<I> launcher, I input) {
        try {
            launcher.launch(input, null);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
            this.fallbackCallback.onResult(input);
        } catch (Throwable th) {
            Timber.e(th);
        }
    }
}
