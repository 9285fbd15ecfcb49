/*
 * Launches an input by calling a(input, null) on the given launcher, and logs any failure through
 * l.a.a instead of throwing it.
 */
package app.activity.result;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.function.Consumer;

import l.a.a;

public class ActivityLauncher implements Launcher {
    /**
     * Receives the original input only when no activity can handle the launch; its default, EMPTY,
     * does nothing.
     */
    public ResultCallback fallbackCallback = ResultCallback.EMPTY;

    public ActivityLauncher(Consumer<Intent> consumer) {
    }

    @Override
    public <I> void launch(c.a.e.d_2<I> launcher, I input) {
        try {
            launcher.a(input, null);
        } catch (ActivityNotFoundException e) {
            a.d.e(e);
            this.fallbackCallback.onResult(input);
        } catch (Throwable th) {
            a.d.e(th);
        }
    }
}
