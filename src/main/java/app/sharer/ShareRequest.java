/*
 * What to share: the media's uri and type, an optional title, and who hears the share.
 */
package app.sharer;

import android.net.Uri;

import app.subscribe.ShareMediaSubscriber;

public class ShareRequest {

    public final Uri uri;
    public final String mimeType;
    public final String title;
    public ShareMediaSubscriber callback;

    public ShareRequest(Uri uri, String mimeType, String title) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.title = title;
    }
}
