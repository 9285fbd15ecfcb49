/*
 * The main-thread executor that Task reads when it initializes: each runnable is posted to the
 * main looper.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UiExecutors {

    public static final UiExecutors INSTANCE = new UiExecutors();

    public final Executor uiExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private UiExecutors() {
    }
}
