/*
 * A recording written to a file path (before Android O).
 */
package com.library.android.kit.screenrecorder;

import android.media.MediaRecorder;
import android.net.Uri;

import java.io.File;

/**
 * Hands MediaRecorder the path string as its output file and builds the uri from the same path
 * through a File, so both name one file.
 */
public class PathOutput implements OutputTarget {

    public final String path;

    public PathOutput(String path) {
        this.path = path;
    }

    @Override
    public Uri getUri() {
        return Uri.fromFile(new File(path));
    }

    @Override
    public void applyTo(MediaRecorder recorder) {
        recorder.setOutputFile(path);
    }

    /**
     * Nothing is opened for a path, so closing has nothing to release.
     */
    @Override
    public void close() {
    }
}
