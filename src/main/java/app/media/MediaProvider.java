/*
 * Where the media store is read from: the app's content resolver.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;

public class MediaProvider {

    public final ContentResolver source;

    public MediaProvider(Context context) {
        this.source = context.getContentResolver();
    }
}
