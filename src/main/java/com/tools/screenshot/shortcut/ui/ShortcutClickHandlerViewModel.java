/*
 * View model for the shortcut activity that holds a handler and can run an intent through the same
 * task and result handler the activity uses. Two nested observers turn posted actions into calls
 * on a ShortcutClickView: one starts a service and finishes, the other shows an error and
 * finishes.
 */
package com.tools.screenshot.shortcut.ui;

import android.content.Intent;

import modules.app.main.shortcut.ShortcutClickHandler;
import modules.app.main.shortcut.handler.HandleIntentTask;
import modules.app.main.shortcut.handler.IntentResultHandler;
import modules.app.main.shortcut.handler.ShortcutClickView;
import modules.shared.foundation.common.tasks.AsyncTasks;
import app.lifecycle2.Observer;
import app.lifecycle2.ObserverViewModel;

public class ShortcutClickHandlerViewModel extends ObserverViewModel implements ShortcutClickHandler {

    /**
     * One shared instance serves every error, since the action holds no state.
     */
    public static final ErrorAction ERROR_HANDLER = new ErrorAction();

    public final ShortcutClickHandler view;

    public ShortcutClickHandlerViewModel(ShortcutClickHandler shortcutClickHandler) {
        view = shortcutClickHandler;
    }

    @Override
    public Intent handleIntent(Intent i) {
        // The work runs asynchronously, so the method returns null at once instead of a processed
        // intent, and callers see the outcome only through the result handler.
        AsyncTasks.run(executor, new HandleIntentTask(this, i))
                .onResult(new IntentResultHandler(this));
        return null;
    }

    public static class StartServiceAction implements Observer {
        /**
         * Captured at construction and passed unchanged to each view that receives this action.
         */
        public final Intent intent;

        public StartServiceAction(Intent intent) {
            this.intent = intent;
        }

        @Override
        public void onChanged(Object o) {
            ((ShortcutClickView) o).startServiceAndFinish(intent);
        }
    }

    public static class ErrorAction implements Observer {
        @Override
        public void onChanged(Object o) {
            ((ShortcutClickView) o).showErrorAndFinish();
        }
    }
}
