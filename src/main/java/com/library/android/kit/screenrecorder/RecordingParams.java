/*
 * How to record: the screen density, the video sizes to try in order, whether to record the
 * microphone, where to write, and the camcorder profile whose frame and bit rates to use, if any.
 */
package com.library.android.kit.screenrecorder;

import android.media.CamcorderProfile;
import android.util.Size;

import java.util.List;

public class RecordingParams {

    public final int densityDpi;
    public final List<Size> sizes;
    public final boolean audio;
    public final OutputTarget output;
    public CamcorderProfile profile;

    public RecordingParams(int densityDpi, List<Size> sizes, boolean audio, OutputTarget output) {
        this.densityDpi = densityDpi;
        this.sizes = sizes;
        this.audio = audio;
        this.output = output;
    }
}
