/*
 * Builds an ATTACH_DATA intent for a URI and MIME type and returns the raw result code and intent.
 * Both c and createResult are overridden with the same wrapping, so the result does not depend on
 * the base class delegation.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AttachDataContract extends BaseIntentContract {

    public static final class AttachDataInput {
        public final String mimeType;
        public final Uri uri;

        /**
         * The URI comes first and the MIME type second.
         */
        public AttachDataInput(Uri uri2, String str) {
            this.uri = uri2;
            this.mimeType = str;
        }
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        return new androidx.activity.result.ActivityResult(i, intent);
    }

    @Override
    public androidx.activity.result.ActivityResult createResult(int i, Intent intent) {
        return new androidx.activity.result.ActivityResult(i, intent);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        AttachDataInput attachDataInput = (AttachDataInput) input;
        // setFlags replaces every flag with 1, FLAG_GRANT_READ_URI_PERMISSION, so the receiver can
        // read the URI.
        return new Intent("android.intent.action.ATTACH_DATA").setDataAndType(attachDataInput.uri, attachDataInput.mimeType).setFlags(1);
    }
}
