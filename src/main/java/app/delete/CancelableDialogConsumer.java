/*
 * One shared, stateless consumer that sets every dialog it receives to cancelable.
 */
package app.delete;

import android.app.Dialog;

import java.util.function.Consumer;

public final class CancelableDialogConsumer implements Consumer<Dialog> {

    public static final CancelableDialogConsumer INSTANCE = new CancelableDialogConsumer();

    @Override
    public void accept(Dialog dialog) {
        dialog.setCancelable(true);
    }
}
