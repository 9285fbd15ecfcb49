/*
 * The app's dynamic launcher shortcut: "Start" while the capture service is stopped, "Stop" while
 * it runs; either opens the shortcut screen.
 */
package app.inject.shortcut;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

import modules.app.main.shortcut.PanelFactory;

/**
 * Builds the one capture-service shortcut the launcher lists; only its label and icon change with
 * the service's state.
 */
public class AndroidDynamicShortcuts implements PanelFactory {

    /**
     * Every shortcut built here carries this id, so pushing a newer one updates the existing
     * launcher entry rather than adding a second.
     */
    public static final String CAPTURE_SERVICE_SHORTCUT_ID = "capture_service";

    public final Context context;

    public AndroidDynamicShortcuts(Context context) {
        this.context = context;
    }

    @Override
    public ShortcutInfoCompat create(boolean running) {
        // With running true this gives the stop label and stop icon, with false the start label
        // and play icon; the intent is the same either way, an ACTION_VIEW with no data aimed at
        // ShortcutClickHandlerActivity.
        return new ShortcutInfoCompat.Builder(context, CAPTURE_SERVICE_SHORTCUT_ID)
                .setShortLabel(context.getString(running ? R.string.stop_service : R.string.start_service))
                .setIcon(IconCompat.createWithResource(context,
                        running ? R.drawable.ic_stop_black_24dp : R.drawable.ic_play_arrow_black_24dp))
                .setIntent(new Intent(Intent.ACTION_VIEW, null, context, ShortcutClickHandlerActivity.class))
                .build();
    }
}
