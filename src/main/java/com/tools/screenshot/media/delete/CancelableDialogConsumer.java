/*
 * Lets the deletion dialog be closed again once the deletion is over.
 */
package com.tools.screenshot.media.delete;

import android.app.Dialog;

import java.util.function.Consumer;

public final class CancelableDialogConsumer implements Consumer<Dialog> {

    public static final CancelableDialogConsumer INSTANCE = new CancelableDialogConsumer();

    @Override
    public void accept(Dialog dialog) {
        dialog.setCancelable(true);
    }
}
