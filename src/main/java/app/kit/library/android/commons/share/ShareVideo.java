/*
 * Shares one video through the system's chooser, with read access granted to the receiving app.
 */
package app.kit.library.android.commons.share;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class ShareVideo {

    public final Uri uri;
    public final String mimeType;

    public ShareVideo(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public void shareTo(Fragment fragment) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(Intent.createChooser(send, null));
    }
}
