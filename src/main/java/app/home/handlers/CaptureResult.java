/*
 * Holds exactly one of two outcomes, a NotificationState or an Intent. Each constructor sets one
 * field and leaves the other null, so callers tell the two cases apart by which field is non-null.
 */
package app.home.handlers;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CaptureResult {
    @Nullable
    public final NotificationState state;
    @Nullable
    public final Intent intent;

    public CaptureResult(@NonNull NotificationState state) {
        this.state = state;
        intent = null;
    }

    public CaptureResult(@NonNull Intent intent) {
        this.state = null;
        this.intent = intent;
    }

}
