/*
 * Share intents bound to the media they share.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

import app.activity.contract.ShareContract;

public final class ShareContracts {

    /** Shares a JPEG image, as the capture notifications do. */
    public static IntentContract<Object> forUri(Uri uri) {
        return () -> Intent.createChooser(new ShareContract().createIntent(null,
                new ShareContract.ShareInput("image/jpeg", uri)), null);
    }
}
