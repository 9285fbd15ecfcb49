/*
 * Builds a SEND intent that shares one stream URI with a MIME type and grants read access to the
 * receiving app; note that ShareInput takes the MIME type first.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareContract extends BaseIntentContract {

    public static final class ShareInput {
        public final String mimeType;
        public final Uri stream;

        public ShareInput(String str, Uri uri) {
            this.mimeType = str;
            this.stream = uri;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        ShareInput shareInput = (ShareInput) input;
        // The URI goes in EXTRA_STREAM rather than in the data, and flag 1 is added to any flags
        // already set.
        return new Intent("android.intent.action.SEND").setType(shareInput.mimeType).putExtra("android.intent.extra.STREAM", shareInput.stream).addFlags(1);
    }
}
