/*
 * The application. At creation it runs the app's start steps (the log tree, tracking, remote-config defaults and
 * fetch, user properties, notification channels), among them the launcher shortcut
 * that follows the capture service's run status; every activity decorates its base context with
 * baseContextConfig, which shows the app in the language the user picked.
 */
package com.tools.screenshot;

import android.app.Application;

import app.base.ContextDecorator;
import com.tools.screenshot.service.CaptureServiceRunStatusPreference;
import com.tools.screenshot.shortcut.ShortcutPanelManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tools.screenshot.chronicle.UserPropertiesUpdater;
import com.tools.screenshot.premium.billingr.InAppPurchasesAcknowledger;

import app.bootstrap.AppInitializer;
import app.config.remote.RemoteConfigProvider;
import app.init.AnalyticsInitializer;
import app.inject.premium.billing.BillingClients;
import app.inject.shortcut.AndroidDynamicShortcuts;
import app.inject.shortcut.AndroidPinnedShortcuts;
import app.locale.LocaleConfigurator;
import app.notification.sticky.NotificationChannelsInitializer;
import app.preference.PreferenceStore;

public class ScarApp extends Application {

    public static ContextDecorator baseContextConfig = LocaleConfigurator.INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        androidx.startup.AppInitializer.getInstance(this).initializeComponent((Class) LogInitializer.class);
        new AppInitializer().initialize(this);
        new AnalyticsInitializer(new RemoteConfigProvider(FirebaseRemoteConfig.getInstance())).initialize(this);
        new UserPropertiesUpdater().onApplicationCreated(this);
        new NotificationChannelsInitializer().initialize(this);
        PreferenceStore store = PreferenceStore.getInstance(this);
        new ShortcutPanelManager(new AndroidDynamicShortcuts(this), new AndroidPinnedShortcuts(this), store,
                new CaptureServiceRunStatusPreference(store)).initialize(this);
        new InAppPurchasesAcknowledger(BillingClients.create(this)).initialize(this);
    }
}
