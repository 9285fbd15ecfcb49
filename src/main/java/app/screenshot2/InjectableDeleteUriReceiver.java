/*
 * Base receiver that injects its dependencies on its first onReceive. It uses double-checked
 * locking on the volatile injected flag, so injection happens at most once even when broadcasts
 * arrive concurrently. The application must be an f.a.b.b_2. Its s() result is cast to
 * DeleteUriReceiverInjector and given this receiver, cast to DeleteUriNotificationActionReceiver.
 */
package app.screenshot2;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

public abstract class InjectableDeleteUriReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                // The flag is checked again under the lock because another thread may have
                // finished injection while this one was waiting.
                if (!this.injected) {
                    Application applicationContext = (Application) context.getApplicationContext();
                    if (applicationContext instanceof dagger.hilt.internal.GeneratedComponentManager) {
                        ((DeleteUriReceiverInjector) ((dagger.hilt.internal.GeneratedComponentManager) applicationContext).generatedComponent()).inject((DeleteUriNotificationActionReceiver) this);
                        this.injected = true;
                        return;
                    }
                    // Any other application class is named in the exception message, and injected
                    // stays false.
                    Object[] objArr = {applicationContext.getClass()};
                    throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s", objArr));
                }
            }
        }
    }
}
