/*
 * A media whose sound can be extracted: points an extractor at it.
 */
package app.audio.api;

import android.content.Context;
import android.media.MediaExtractor;

import java.io.IOException;

public interface AudioExtractable {

    void setDataSource(MediaExtractor extractor, Context context) throws IOException;
}
