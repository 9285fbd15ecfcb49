/*
 * Turns the intent that a launcher shortcut opened the app with into the capture service intent
 * that carries it out.
 */
package modules.app.main.shortcut;

import android.content.Intent;

public interface ShortcutClickHandler {

    Intent handleIntent(Intent shortcutIntent);
}
