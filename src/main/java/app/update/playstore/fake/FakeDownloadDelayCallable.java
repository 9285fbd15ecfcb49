/*
 * Stateless singleton that blocks whichever thread calls it for two seconds, then returns null.
 */
package app.update.playstore.fake;

import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public enum FakeDownloadDelayCallable implements Callable<Void> {

    INSTANCE;

    @Override
    public Void call() {
        SystemClock.sleep(TimeUnit.SECONDS.toMillis(2L));
        return null;
    }
}
