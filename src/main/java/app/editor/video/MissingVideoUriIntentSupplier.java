/*
 * Supplier used when no video uri was given: it passes an explanatory message to c.e0.f_2.H, then
 * returns an empty Intent with no component or data.
 */
package app.editor.video;

import android.content.Intent;

import java.util.function.Supplier;

public final class MissingVideoUriIntentSupplier implements Supplier {
    public static final MissingVideoUriIntentSupplier INSTANCE =
            new MissingVideoUriIntentSupplier();

    @Override
    public Object get() {
        String message = "Must pass video uri to edit video activity";
        app.util.AppUtils.reportDeviceError(message);
        return new Intent();
    }
}
