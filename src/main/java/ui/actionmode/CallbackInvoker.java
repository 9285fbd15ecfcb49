/*
 * Applies one CompositeActionModeCallback.CallbackHandler to each ActionMode.Callback it is handed
 * and folds the boolean results into a shared AtomicBoolean, so a single dispatch can report
 * whether any callback returned true.
 */
package ui.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.callback.Callback;

public final class CallbackInvoker implements Callback {
    public final CompositeActionModeCallback.CallbackHandler handler;
    /**
     * Shared by every accept call within one dispatch; for results false, true, false it ends
     * true.
     */
    public final AtomicBoolean handled;
    public final ActionMode mode;
    public final Menu menu;
    public final MenuItem item;

    public CallbackInvoker(CompositeActionModeCallback.CallbackHandler handler, AtomicBoolean handled, ActionMode mode, Menu menu, MenuItem item) {
        this.handler = handler;
        this.handled = handled;
        this.mode = mode;
        this.menu = menu;
        this.item = item;
    }

    @Override
    public final void accept(Object target) {
        ActionMode.Callback callback = (ActionMode.Callback) target;
        boolean wasHandled = handled.get();
        // Every callback is invoked; the result is true if any of them handled it
        handled.set(handler.invoke(callback, mode, menu, item) | wasHandled);
    }
}
