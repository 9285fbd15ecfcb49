/*
 * Timeout guard for an asynchronous task. When run, it cancels the Future if it is still pending,
 * reports under the BillingClient tag, and then runs the optional callback.
 */
package e.b.a.a;

import java.util.concurrent.Future;

public final class b0 implements Runnable {
    public final Future f;
    public final Runnable g;

    public b0(Future future, Runnable callback) {
        this.f = future;
        this.g = callback;
    }

    @Override
    public final void run() {
        // A finished or already cancelled future is left alone, and the callback is skipped.
        if (!this.f.isDone() && !this.f.isCancelled()) {
            // Passing true interrupts the thread if the task is running.
            this.f.cancel(true);
            e.g.b.b.e.e.a.b("BillingClient", "Async task is taking too long, cancel it!");
            Runnable g = this.g;
            if (g != null) {
                g.run();
            }
        }
    }
}
