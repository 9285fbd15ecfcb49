/*
 * View side of an extraction, told of failure or the result Uri.
 */
package app.media.editor.video.task;

import android.net.Uri;

import app.resource.ComponentHost;

public interface ExtractorView extends ComponentHost {

    void onFailure();

    void onSuccess(Uri uri);
}
