/*
 * Shows a shortcut through the launcher: it is added as a dynamic shortcut, or replaces the
 * dynamic or pinned shortcut with its id.
 */
package app.inject.shortcut;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import modules.app.main.shortcut.PanelView;

public class AndroidPinnedShortcuts implements PanelView {

    public final Context context;

    public AndroidPinnedShortcuts(Context context) {
        this.context = context;
    }

    @Override
    public void show(ShortcutInfoCompat shortcut) {
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut);
    }
}
