/*
 * The application. At creation it runs the app's start steps; every activity decorates its base
 * context with baseContextConfig, which shows the app in the language the user picked.
 */
package com.tools.screenshot;

import android.app.Application;

import app.base.ContextDecorator;
import app.bootstrap.AppInitializer;
import app.locale.LocaleConfigurator;
import app.notification.sticky.NotificationChannelsInitializer;

public class ScarApp extends Application {

    public static ContextDecorator baseContextConfig = LocaleConfigurator.INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        new AppInitializer().initialize(this);
        new NotificationChannelsInitializer().initialize(this);
    }
}
