/*
 * Where the drawer's items lead: the app settings screen, or a web page viewed outside the app.
 */
package com.tools.screenshot.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.settings.SettingsActivity;

import app.screenshot.callback.ActivityLauncher;
import app.screenshot.task.Task;

public class NavigationSettings {

    public final Context context;

    public NavigationSettings(Context context) {
        this.context = context;
    }

    public Task<Void> settings() {
        return new ActivityLauncher(context, new Intent(context, SettingsActivity.class));
    }

    public Task<Void> forUrl(String url) {
        return new ActivityLauncher(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
