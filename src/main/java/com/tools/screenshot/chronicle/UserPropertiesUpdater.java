/*
 * Receives the application-created callback and the host create and destroy callbacks, and each
 * handler returns without doing anything.
 */
package com.tools.screenshot.chronicle;

import android.app.Application;

import app.commons.listener.ApplicationCreatedListener;
import app.resource.HostLifecycleObserver;

/**
 * Holds no state, so one instance can serve both listener roles.
 */
public class UserPropertiesUpdater implements ApplicationCreatedListener, HostLifecycleObserver {

    @Override
    public void onApplicationCreated(Application application) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
