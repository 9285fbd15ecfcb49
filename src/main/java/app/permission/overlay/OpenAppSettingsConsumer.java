/*
 * Opens the system app-details settings screen for the given host. The parameter must be a
 * ComponentHost or the cast throws ClassCastException. The intent data comes from
 * c.e0.f_2.g(context).
 */
package app.permission.overlay;

import timber.log.Timber;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.resource.ComponentHost;

import java.util.function.Consumer;

public final class OpenAppSettingsConsumer implements Consumer<Object> {

    public static final OpenAppSettingsConsumer INSTANCE = new OpenAppSettingsConsumer();

    @Override
    public void accept(Object parameter) {
        ComponentHost outputRef = (ComponentHost) parameter;
        Context context = outputRef.getContext();
        try {
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .setData(app.util.AppUtils.packageUri(context)));
        } catch (ActivityNotFoundException e) {
            // When no activity handles the intent, the exception goes to l.a.a.d.e and is not
            // rethrown.
            Timber.e(e);
        }
    }

}
