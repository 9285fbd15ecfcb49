/*
 * A recording written to a media-store entry, through a file descriptor opened on its uri.
 */
package com.library.android.kit.screenrecorder;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

import timber.log.Timber;

/**
 * Opens a read-write file descriptor on the uri through the context's content resolver when a
 * recorder is set up, and keeps it in descriptor while the recorder writes to it until close.
 */
public class UriOutput implements OutputTarget {

    public final Uri uri;
    public final Context context;
    public ParcelFileDescriptor descriptor;

    public UriOutput(Uri uri, Context context) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void applyTo(MediaRecorder recorder) throws FileNotFoundException {
        // If the resolver cannot open the uri, FileNotFoundException leaves here and the recorder
        // gets no output file.
        descriptor = context.getContentResolver().openFileDescriptor(uri, "rw");
        recorder.setOutputFile(descriptor.getFileDescriptor());
    }

    @Override
    public void close() {
        try {
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            Timber.w(e);
        }
        // Cleared even when closing failed, so a second close does nothing.
        descriptor = null;
    }
}
