/*
 * Carries out the capture shortcut: whatever it was tapped with, the capture service is started,
 * or asked to exit while it runs.
 */
package app.inject.shortcut;

import android.content.Intent;

import app.inject.capture.CaptureServiceStarter;

public class ShortcutClickHandler implements modules.app.main.shortcut.ShortcutClickHandler {

    public final CaptureServiceStarter starter;

    public ShortcutClickHandler(CaptureServiceStarter starter) {
        this.starter = starter;
    }

    @Override
    public Intent handleIntent(Intent shortcutIntent) {
        return starter.toggleIntent();
    }
}
