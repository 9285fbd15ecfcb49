/*
 * One recording: the media projection it records and its parameters.
 */
package com.library.android.kit.screenrecorder;

import android.media.projection.MediaProjection;

public class RecorderSession {

    public final MediaProjection projection;
    public final RecordingParams params;

    public RecorderSession(MediaProjection projection, RecordingParams params) {
        this.projection = projection;
        this.params = params;
    }
}
