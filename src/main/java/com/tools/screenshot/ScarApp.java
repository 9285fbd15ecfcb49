/*
 * The application. At creation it runs the app's start steps, among them the launcher shortcut
 * that follows the capture service's run status; every activity decorates its base context with
 * baseContextConfig, which shows the app in the language the user picked.
 */
package com.tools.screenshot;

import android.app.Application;

import app.base.ContextDecorator;
import com.tools.screenshot.service.CaptureServiceRunStatusPreference;
import com.tools.screenshot.shortcut.ShortcutPanelManager;

import app.bootstrap.AppInitializer;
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
        new AppInitializer().initialize(this);
        new NotificationChannelsInitializer().initialize(this);
        PreferenceStore store = PreferenceStore.getInstance(this);
        new ShortcutPanelManager(new AndroidDynamicShortcuts(this), new AndroidPinnedShortcuts(this), store,
                new CaptureServiceRunStatusPreference(store)).initialize(this);
    }
}
