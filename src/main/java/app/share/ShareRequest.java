/*
 * Sends several media to another app, through the system's chooser.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class ShareRequest {

    public final ArrayList<Uri> uris;
    public final String mimeType;

    public ShareRequest(ArrayList<Uri> uris, String mimeType) {
        this.uris = uris;
        this.mimeType = mimeType;
    }

    public void share(Fragment fragment) {
        // The uri list goes under EXTRA_STREAM, and the read-grant flag lets the receiving app
        // open those uris without storage access of its own.
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType(mimeType)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title gives the chooser no heading; the fragment must be attached, since
        // startActivity on a detached fragment throws.
        fragment.startActivity(Intent.createChooser(send, null));
    }
}
