/*
 * Where a screen recording is written: its media uri, how a MediaRecorder writes to it, and close
 * to release what writing holds.
 */
package com.library.android.kit.screenrecorder;

import android.media.MediaRecorder;
import android.net.Uri;

import java.io.IOException;

public interface OutputTarget {

    Uri getUri();

    void applyTo(MediaRecorder recorder) throws IOException;

    void close();
}
