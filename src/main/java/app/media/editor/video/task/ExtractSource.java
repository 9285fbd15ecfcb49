/*
 * Contract that turns a source video Uri into a result Uri.
 */
package app.media.editor.video.task;

import android.net.Uri;

import java.io.IOException;

public interface ExtractSource {

    Uri extract(Uri sourceUri) throws IOException;
}
