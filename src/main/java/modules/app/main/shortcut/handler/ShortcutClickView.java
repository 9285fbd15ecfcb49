/*
 * The screen a shortcut tap lands on: it starts the service and closes, or shows the error and
 * closes.
 */
package modules.app.main.shortcut.handler;

import android.content.Intent;

public interface ShortcutClickView {

    void startServiceAndFinish(Intent serviceIntent);

    void showErrorAndFinish();
}
