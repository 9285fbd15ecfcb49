/*
 * The application. At creation it runs the app's start steps (the log tree, tracking, remote-config defaults and
 * fetch, user properties, notification channels, the saved theme), among them the launcher shortcut
 * that follows the capture service's run status; every activity decorates its base context with
 * baseContextConfig, which shows the app in the language the user picked. It hands out the app's
 * injection component (ScarComponent) as the generated component that the Hilt_* bases ask for,
 * and makes the store's services that the component hands on (a test may replace them).
 */
package com.tools.screenshot;

import android.app.Application;
import android.content.Context;

import app.base.ContextDecorator;
import com.tools.screenshot.service.CaptureServiceRunStatusPreference;
import com.tools.screenshot.shortcut.ShortcutPanelManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tools.screenshot.chronicle.UserPropertiesUpdater;
import com.tools.screenshot.premium.billingr.InAppPurchasesAcknowledger;
import com.zaltaza.library.android.materialcore.ThemePreference;

import app.bootstrap.AppInitializer;
import app.config.remote.RemoteConfigProvider;
import app.init.AnalyticsInitializer;
import app.inject.ScarComponent;
import app.inject.premium.billing.BillingClients;
import app.inject.shortcut.AndroidDynamicShortcuts;
import app.inject.shortcut.AndroidPinnedShortcuts;
import app.locale.LocaleConfigurator;
import app.notification.sticky.NotificationChannelsInitializer;
import app.preference.PreferenceStore;
import app.tasks.Task;
import app.ui.dropdown.callback.IntegerResultHandler;
import dagger.hilt.internal.GeneratedComponentManager;
import kit.billing.BillingrClient;

public class ScarApp extends Application implements GeneratedComponentManager<Object> {

    public static ContextDecorator baseContextConfig = LocaleConfigurator.INSTANCE;

    private ScarComponent component;

    @Override
    public synchronized ScarComponent generatedComponent() {
        if (component == null) {
            component = new ScarComponent(this);
        }
        return component;
    }

    /** Play's update manager; under Robolectric it reaches no store, so no update shows. */
    public AppUpdateManager appUpdateManager() {
        return AppUpdateManagerFactory.create(this);
    }

    /** Play's review manager, which the share screen asks for the review flow. */
    public ReviewManager reviewManager(Context context) {
        return ReviewManagerFactory.create(context);
    }

    /** A new billing client over Play Billing for each part that asks the store. */
    public BillingrClient billingClient() {
        return BillingClients.create(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        androidx.startup.AppInitializer.getInstance(this).initializeComponent((Class) LogInitializer.class);
        new AppInitializer().initialize(this);
        new AnalyticsInitializer(new RemoteConfigProvider(FirebaseRemoteConfig.getInstance())).initialize(this);
        new UserPropertiesUpdater().onApplicationCreated(this);
        new NotificationChannelsInitializer().initialize(this);
        // The theme picked in the settings is in force from the start.
        new Task<>(ThemePreference.getSavedTheme(this).value).continueWith(IntegerResultHandler.INSTANCE, Runnable::run, null);
        PreferenceStore store = PreferenceStore.getInstance(this);
        new ShortcutPanelManager(new AndroidDynamicShortcuts(this), new AndroidPinnedShortcuts(this), store,
                new CaptureServiceRunStatusPreference(store)).initialize(this);
        new InAppPurchasesAcknowledger(billingClient()).initialize(this);
    }
}
