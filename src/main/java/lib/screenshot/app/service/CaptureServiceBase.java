/*
 * Base of the capture service: a lifecycle-aware service that, as Hilt's generated service bases
 * do, has its service component (from the application's component) inject it before it is
 * created.
 */
package lib.screenshot.app.service;

import androidx.lifecycle.LifecycleService;

import com.tools.screenshot.service.CaptureService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CaptureServiceBase extends LifecycleService implements GeneratedComponentManager<Object> {

    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((CaptureServiceInjector) generatedComponent()).injectService((CaptureService) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
