/*
 * Builds a VIEW intent for a URI with an explicit MIME type and grants the handling app read
 * access to it; results are wrapped by the base class.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ViewContract extends BaseIntentContract {

    public static final class ViewInput {
        public final String mimeType;
        public final Uri uri;

        public ViewInput(Uri uri2, String str) {
            this.uri = uri2;
            this.mimeType = str;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        ViewInput viewInput = (ViewInput) input;
        // setDataAndType sets both at once, because setting data or type alone clears the other;
        // addFlags keeps any flags already set.
        return new Intent("android.intent.action.VIEW").setDataAndType(viewInput.uri, viewInput.mimeType).addFlags(1);
    }
}
