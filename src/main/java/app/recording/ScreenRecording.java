/*
 * Mutable pair of a recording's content Uri and its file name. With neither set, toString gives
 * ScreenRecording{uri=null, fileName='null'}.
 */
package app.recording;

import android.net.Uri;

public class ScreenRecording {

    public Uri uri;
    public String fileName;

    @Override
    public String toString() {
        return new StringBuilder()
                .append("ScreenRecording{")
                .append("uri=").append(uri)
                .append(", fileName='").append(fileName).append('\'')
                .append('}')
                .toString();
    }
}
