/*
 * Gives the recording parameters the camcorder profile of the chosen quality.
 */
package com.library.android.kit.screenrecorder;

import android.media.CamcorderProfile;

import java.util.function.Consumer;

public final class ParamsConsumer implements Consumer<CamcorderProfile> {

    public final RecordingParams params;

    public ParamsConsumer(RecordingParams params) {
        this.params = params;
    }

    @Override
    public void accept(CamcorderProfile profile) {
        params.profile = profile;
    }
}
